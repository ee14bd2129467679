package unnamed;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldDelegate;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.DeleteAllCommand;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.TextInputSession;

import kotlin.collections.CollectionsKt;

/**
 * The text field's semantics text update (set text, autofill): nothing happens while read-only or
 * disabled; with a live input session the whole text is replaced through the edit processor so
 * the session sees it, otherwise the new value goes straight to onValueChange with the cursor at
 * its end.
 */
public final class SemanticsTextUpdates {
    private SemanticsTextUpdates() {
    }

    public static void handleTextUpdateFromSemantics(LegacyTextFieldState state, String text, boolean readOnly, boolean enabled) {
        // Read-only or disabled fields keep their text, and onValueChange is not called.
        if (readOnly || !enabled) {
            return;
        }
        TextInputSession session = state.getInputSession();
        if (session != null) {
            // DeleteAll must run before the commit, or it would clear the new text. A
            // newCursorPosition of 1 puts the cursor just after the committed text.
            TextFieldDelegate.Companion.onEditCommand$foundation_release(
                    CollectionsKt.listOf(new EditCommand[]{new DeleteAllCommand(), new CommitTextCommand(text, 1)}),
                    state.getProcessor(), state.getOnValueChange(), session);
        } else {
            // A collapsed range at the length puts the cursor at the end. For example, "abc" gives
            // TextRange(3).
            state.getOnValueChange().invoke(ComposeValues.textFieldValue(4, TextRangeKt.TextRange(text.length()), text));
        }
    }
}
