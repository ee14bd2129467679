/*
 * A single Function1 class holding four semantics actions for a text field node, chosen by kind;
 * all of them work on the node's LegacyTextFieldState. Kind 0 handles autofilled text: it raises
 * the just-autofilled and highlight flags, then applies the text. Kind 1 appends the current
 * layout result to a list. Kind 2 applies new text. Any other kind inserts text at the cursor,
 * through the active input session when there is one, otherwise by splicing the text over the
 * selection. Each action returns true when it acts and false when it cannot.
 */
package unnamed;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.FinishComposingTextCommand;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputSession;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class SearchStateLambda implements Function1 {
    public final int kind;
    public final CoreTextFieldSemanticsModifierNode state;

    /**
     * This constructor always builds the insert action, kind 3.
     */
    public SearchStateLambda(CoreTextFieldSemanticsModifierNode state, SemanticsPropertyReceiver store) {
        this.kind = 3;
        this.state = state;
    }

    @Override
    public final Object invoke(Object textEvent) {

        final int kind = this.kind;
        boolean result = true;
        final CoreTextFieldSemanticsModifierNode state = this.state;
        switch (kind) {
            case 0: {
                final AnnotatedString event = (AnnotatedString) textEvent;
                final LegacyTextFieldState textState = state.getState();
                final Boolean flagValue = Boolean.TRUE;
                textState.setJustAutofilled(flagValue);
                state.getState().setAutofillHighlightOn(flagValue);
                final LegacyTextFieldState holder = state.getState();
                final CharSequence text = ((AnnotatedString) event).getText();
                text.getClass();
                // readOnly and enabled are passed along with the text, so the helper receives the
                // node's current editing permissions.
                SemanticsTextUpdates.handleTextUpdateFromSemantics(holder, (String) text, state.getReadOnly(), state.getEnabled());
                return flagValue;
            }
            case 1: {
                final List list = (List) textEvent;
                // Returns false and leaves the list unchanged before any layout exists. Otherwise
                // the list grows by exactly one entry.
                if (state.getState().getLayoutResult() != null) {
                    final TextLayoutResultProxy current = state.getState().getLayoutResult();
                    current.getClass();
                    list.add(current.getValue());
                } else {
                    result = false;
                }
                return result;
            }
            case 2: {
                final AnnotatedString annotatedString = (AnnotatedString) textEvent;
                SemanticsTextUpdates.handleTextUpdateFromSemantics(state.getState(), annotatedString.getText(), state.getReadOnly(), state.getEnabled());
                return Boolean.TRUE;
            }
            default: {
                final AnnotatedString annotatedString = (AnnotatedString) textEvent;
                // Read-only or disabled fields refuse insertion and return false.
                if (!state.getReadOnly() && state.getEnabled()) {
                    final TextInputSession composition = state.getState().getInputSession();
                    StringBuilder builder = null;
                    // With an active input session, the insert goes through the edit processor as
                    // finish-composing followed by commit-text. The commit uses newCursorPosition
                    // 1, which puts the cursor after the inserted text. The resulting value is
                    // pushed to the session and then to onValueChange.
                    if (composition != null) {
                        final List filters = CollectionsKt.listOf(new EditCommand[]{new FinishComposingTextCommand(), new CommitTextCommand(annotatedString, 1)});
                        final LegacyTextFieldState holder = state.getState();
                        final EditProcessor editor = holder.getProcessor();
                        final Function1 onChange = holder.getOnValueChange();
                        final TextFieldValue edit = editor.apply(filters);
                        composition.updateState(null, edit);
                        onChange.invoke(edit);
                    } else {
                        final TextFieldValue textValue = state.getValue();
                        final CharSequence text = textValue.getAnnotatedString().getText();
                        final long selection = ComposeValues.selection(textValue);
                        final int zeroRange = (int) ComposeValues.zeroTextRange;
                        // The selection packs start in the high 32 bits and end in the low 32
                        // bits. For example, start 2 and end 5 arrive as (2L << 32) | 5.
                        final int start = (int) (selection >> 32);
                        final int end = (int) (selection & 0xffffffffL);
                        text.getClass();
                        annotatedString.getClass();
                        // The splice keeps text before start and after end and puts the new text
                        // between them. Example: "hello world" with selection 6..11 and inserted
                        // "there" gives "hello there".
                        if (end >= start) {
                            builder = new StringBuilder();
                            builder.append(text, 0, start);
                            builder.append(annotatedString);
                            builder.append(text, end, text.length());
                        } else {
                            Ranges.fail(end, start, ") is less than start index (", "End index (");
                        }
                        final String newText = builder.toString();
                        // The cursor is the current selection start plus the inserted length,
                        // which collapses the selection to a point after the insertion. Continuing
                        // the example, 6 + 5 puts it at 11.
                        final int selectionStart = (int) (ComposeValues.selection(state.getValue()) >> 32);
                        final int cursor = annotatedString.getText().length() + selectionStart;
                        final long range = TextRangeKt.TextRange(cursor, cursor);
                        state.getState().getOnValueChange().invoke(ComposeValues.textFieldValue(4, range, newText));
                    }
                } else {
                    result = false;
                }
                return result;
            }
        }
    }

    public SearchStateLambda(CoreTextFieldSemanticsModifierNode state, int kind) {
        this.kind = kind;
        this.state = state;
    }
}
