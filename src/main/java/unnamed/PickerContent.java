/*
 * Draws the link picker's sheet body for a Compose scope. It reads the theme's typography through
 * the composer. It renders the title, hint and search field, then a row of three mode buttons,
 * then one AbsMatchCard per result. All of these share one full-width, padded modifier. The field
 * shows only the query held here, so typed text reaches onQueryChange and appears only after the
 * caller recomposes this lambda with the new query.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The link picker's sheet content (kind 0), in no file: its title and hint, a search field (each
 * change to onQueryChange), the picker's modes (every item, ebooks, audiobooks: each to
 * onPickerAction), then each search result as an AbsMatchCard whose items link through onLink
 * (the secondary button links and closes the picker) and whose Done button runs onDismiss.
 */
public final class PickerContent implements Function3<Object, Composer, Integer, Unit> {
    private final String title;
    private final String hint;
    private final String query;
    private final ValueCallback onQueryChange;
    private final List results;
    private final Set linkedIds;
    private final Map tokens;
    private final ValueCallback onPickerAction;
    private final ValueCallback onLink;
    private final Callback onDismiss;
    private final int kind;

    public PickerContent(String title, String hint, String query, ValueCallback onQueryChange, List results, Set linkedIds, Map tokens,
            ValueCallback onPickerAction, ValueCallback onLink, Callback onDismiss, int kind) {
        this.title = title;
        this.hint = hint;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.results = results;
        this.linkedIds = linkedIds;
        this.tokens = tokens;
        this.onPickerAction = onPickerAction;
        this.onLink = onLink;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        // With the 17 mask, the lambda may skip only when bit 16 is set and bit 1 is clear. For
        // example, changed 16 gives 16, so the first argument is false and the composer may skip.
        // Changed 17 gives 17, so the body runs.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // This one modifier fills the width, then pads by 16 and 4. The title, hint, field and
            // button row all reuse it, so they line up.
            Modifier padded = Paddings.padding(Sizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 16.0F, 4.0F);
            Typography typography = (Typography) composer.consume(TypographyLocal.LOCAL);
            LinkScreenParts.text(title, padded, typography.titleStyle, composer);
            LinkScreenParts.text(hint, padded, typography.captionStyle, composer);
            // The placeholder is a TextLambda of kind 5 with the word Search, wrapped as a
            // composable under a fixed key.
            Function2 placeholder = new ComposableInstance(new TextLambda("Search", 5), false, 0x5e4c);
            // The explicit nulls fill the places of defaulted parameters. The final integer is the
            // defaults bitmask that tells OutlinedTextField which of them to replace with
            // defaults. A parameter given a real value must have its bit clear, or that value is
            // ignored. The true, 1, 1 before the interaction source are singleLine, maxLines and
            // minLines.
            OutlinedTextFieldKt.OutlinedTextField(query, (Function1) onQueryChange, padded, true, false, (TextStyle) null, null,
                    placeholder, null, null, null, null, null, false, (VisualTransformation) null, (KeyboardOptions) null,
                    (KeyboardActions) null, true, 1, 1, (MutableInteractionSource) null, (Shape) null, (TextFieldColors) null, composer, 0, 0,
                    0, 0x7dff78);
            // Each button passes its fixed PickerMode to onPickerAction. The picker does not track
            // which mode is current.
            LinkScreenParts.row(padded, (Function3Block) (rowScope, c, ch) -> {
                Composer row = (Composer) c;
                LinkScreenParts.textButton("All", () -> onPickerAction.invoke(PickerMode.MATCH), row);
                LinkScreenParts.textButton("Ebooks", () -> onPickerAction.invoke(PickerMode.EBOOK), row);
                LinkScreenParts.textButton("Audiobooks", () -> onPickerAction.invoke(PickerMode.AUDIOBOOK), row);
                return Unit.INSTANCE;
            }, composer);
            // The link is reported before onDismiss runs, so the choice is recorded before the
            // sheet closes.
            ValueCallback linkAndClose = item -> {
                onLink.invoke(item);
                onDismiss.run();
                return Unit.INSTANCE;
            };
            // Every result is cast to AbsSearchResult, so a list holding any other type throws
            // ClassCastException while composing.
            for (Object result : results) {
                ReadaloudUtils.AbsMatchCard((AbsSearchResult) result, tokens, onLink, linkAndClose, onDismiss, composer, 0);
            }
        } else {
            // When skipping, the composer keeps the output of the previous composition for this
            // group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
