/*
 * Forwards Java calls to compose-foundation's BasicTextField for plain String values. It passes
 * the SolidBrushSpec's brush field as the cursor brush and adjusts the defaults mask for
 * singleLine before passing it on.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * compose-foundation's BasicTextField for a String under the files' name `BasicTextFields.a`, with the
 * served $default bits (singleLine is kept when it is passed as true); the cursor brush comes as
 * a {@link SolidBrushSpec}.
 */
public final class BasicTextFields {
    private BasicTextFields() {
    }

    public static void a(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, VisualTransformation visualTransformation, Function1 onTextLayout, MutableInteractionSource interactionSource, SolidBrushSpec cursorBrush, Function3 decorationBox, Composer composer, int changed, int defaults) {
        // With singleLine true, bit 0x100 is cleared from defaults so the given value is used.
        // With false the mask goes through untouched; if that bit is set, the library's own
        // default applies, which is also false, so the outcome matches.
        BasicTextFieldKt.BasicTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush.brush, decorationBox, composer, changed & 0x7E, 0, singleLine ? defaults & ~0x100 : defaults);
    }
}
