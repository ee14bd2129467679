/*
 * Forwards two composable calls to material3, a filled tonal button and a dropdown menu item. Each
 * passes the caller's composer, changed flags and defaults mask on, with fixed bits ORed into that
 * mask.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** material3's FilledTonalButton under the player screen's name, with the caller's bits. */
public final class Buttons {
    private Buttons() {
    }

    /**
     * colors must be a PlayerButtonColors or null. Its wrapped material colours are unwrapped at
     * the call, and any other ButtonColors fails the cast with ClassCastException.
     */
    public static void tonalButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape,
            ButtonColors colors, ButtonElevation elevation, BorderStroke border, Function3 content, Composer composer,
            int changed, int defaults) {
        // Padding and interaction source always go as null, and 0x180 is ORed into the caller's
        // defaults rather than replacing them.
        ButtonKt.FilledTonalButton(onClick, modifier, enabled, shape, colors == null ? null : ((PlayerButtonColors) colors).colors,
                elevation, border, (PaddingValues) null, (MutableInteractionSource) null, content, composer, changed,
                defaults | 0x180);
    }

    /** material3's DropdownMenuItem under the shrunk name (the connect screen's address prefixes); the defaults mask is its caller's. */
    public static void b(kotlin.jvm.functions.Function2 text, Function0 onClick, Modifier modifier, kotlin.jvm.functions.Function2 leadingIcon, boolean enabled, Object colors,
            PaddingValues contentPadding, Composer composer, int changed, int defaults) {
        // The trailing icon, colours and interaction source always go as null, and 0x150 is ORed
        // into the caller's defaults.
        androidx.compose.material3.AndroidMenu_androidKt.DropdownMenuItem(text, onClick, modifier, leadingIcon, null, enabled, null,
                contentPadding, null, composer, changed, defaults | 0x150);
    }
}
