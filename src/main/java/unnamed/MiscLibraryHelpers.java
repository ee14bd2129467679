/*
 * Static wrappers that give three library calls one-letter entry points; none holds state.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Renamed library helpers under the files' name `MiscLibraryHelpers`: `t` is Kotlin's checkRadix (the radix of a
 * number parse must lie in 2..36), `c` material3's Button(onClick, modifier, enabled, shape,
 * colors, elevation, border, contentPadding, content) with its $default bits (the interaction
 * source always the default); `e` compose's Color(int) from an ARGB int, as its packed value.
 */
public final class MiscLibraryHelpers {
    private MiscLibraryHelpers() {
    }

    public static int t(int radix) {
        // Example: t(16) returns 16 unchanged, while t(1) or t(37) throws before any parse can
        // run.
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }

    public static void c(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        // changed & 1 keeps only the caller's force bit and drops the per-argument change bits, so
        // Button compares the arguments itself; defaults keeps the caller's bits 0 to 7 (onClick
        // through contentPadding) and sets bit 8, the interaction source, so Button supplies its
        // own. Example: defaults 0x7E becomes 0x17E.
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, (MutableInteractionSource) null, content, composer, changed & 1, (defaults & 0xFF) | 0x100);
    }

    public static long e(int argb) {
        // Java sees compose's Color value class as this packed long.
        return ColorKt.Color(argb);
    }
}
