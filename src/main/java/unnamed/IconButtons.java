package unnamed;

import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** material3's IconButton(onClick, modifier, enabled, colors, interactionSource, content) under the player screen's name, with the caller's $changed and $default bits. */
public final class IconButtons {
    private IconButtons() {
    }

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        // Only the low five default bits are passed on, the flags of the first five parameters;
        // higher bits are dropped.
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults & 31);
    }

    /** An icon with its description (SwitchedComposeLambda case 7's restart). */
    public static void b(IconModel icon, Composer composer, int changed) {
        // 12 leaves the modifier (bit 4) and the tint (bit 8) to their defaults, which is why null
        // and 0 are passed.
        Icons.icon(icon.image, icon.description, null, 0L, composer, 0, 12);
    }
}
