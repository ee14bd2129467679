/*
 * Forwards to SurfaceInvoker.a, first building a bit mask that marks which arguments should take
 * their defaults.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * material3's Surface under the files' name `DefaultSurfaces.a(modifier, color, contentColor, border,
 * content)`: null and 0 arguments take the Surface's defaults (the theme's surface colours).
 */
public final class DefaultSurfaces {
    private DefaultSurfaces() {
    }

    public static void a(Modifier modifier, long color, long contentColor, BorderStroke border, Function2 content, Composer composer, int changed) {
        // Bit 1 marks a null modifier, 4 a zero color, 8 a zero contentColor and 64 a null border,
        // while 2, 16 and 32 are set on every call. With every argument given the mask is 50; with
        // all of them null or 0 it is 127.
        int defaults = (modifier == null ? 1 : 0) | 2 | (color == 0L ? 4 : 0) | (contentColor == 0L ? 8 : 0) | 16 | 32 | (border == null ? 64 : 0);
        SurfaceInvoker.a(modifier, null, color, contentColor, 0.0F, 0.0F, border, content, composer, 0, defaults);
    }
}
