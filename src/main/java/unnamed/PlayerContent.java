package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function2;

/**
 * material3's TextFieldDefaults.DecorationBox (the decoration of a text field around its inner
 * field) under the name ScreenContent calls. Its caller gives the value, the inner field, enabled,
 * singleLine, the visual transformation, the interaction source, the label, the colors and the
 * content padding; isError, placeholder, icons, prefix, suffix and supporting text are left to the
 * defaults, and so are shape, container, colors and padding when they are null.
 */
public final class PlayerContent {
    public static final PlayerContent INSTANCE = new PlayerContent();

    private PlayerContent() {}

    public void Content(String value, Function2 innerTextField, boolean enabled, boolean singleLine, VisualTransformation visualTransformation, InteractionSource interactionSource, Function2 label, TextFieldColors colors, PaddingValues contentPadding, Shape shape, Function2 container, Composer composer, int changed) {
        // $default bits: isError (6), placeholder (8), leading and trailing icon, prefix, suffix,
        // supporting text (9 to 13); shape (14), colors (15), padding (16), container (17) if null.
        int defaults = (1 << 6) | (1 << 8) | (0x1F << 9);
        // A null argument is passed through but ignored, because its default bit tells
        // DecorationBox to use the default instead.
        if (shape == null) defaults |= 1 << 14;
        if (colors == null) defaults |= 1 << 15;
        if (contentPadding == null) defaults |= 1 << 16;
        if (container == null) defaults |= 1 << 17;
        // false is isError and the six nulls are the defaulted slots. The 0 before the mask is the
        // second changed word.
        TextFieldDefaults.INSTANCE.DecorationBox(value, innerTextField, enabled, singleLine, visualTransformation, interactionSource, false, label, null, null, null, null, null, null, shape, colors, contentPadding, container, composer, changed, 0, defaults);
    }
}
