package unnamed;

import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * material3's Switch under the name its callers give it. Its callers pass no thumb content and no
 * interaction source; the $default bits say which of enabled and colors are left to the defaults.
 */
public final class Switches {
    private Switches() {}

    public static void toggleSwitch(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, SwitchColors colors, Composer composer, int changed, int defaults) {
        // Changed and defaults are passed through unchanged, so callers must use Switch's bit
        // layout for its own parameter order.
        SwitchKt.Switch(checked, onCheckedChange, modifier, null, enabled, colors, null, composer, changed, defaults);
    }

    /** material3's DropdownMenu under the shrunk name (the connect form's scheme menu): shown while expanded, closed by onDismiss. */
    public static void a(boolean expanded, kotlin.jvm.functions.Function0 onDismiss, Modifier modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, Object content, Composer composer, int changed, int defaults) {
        try {
            // Defaults: modifier, offset, scroll state and popup properties.
            DROPDOWN_MENU.invoke(expanded, onDismiss, (Modifier) null, 0L, null, null, (kotlin.jvm.functions.Function3) content, composer, 0, 60);
        } catch (Throwable e) {
            // Any failure inside the menu, not only a lookup fault, comes out wrapped in
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    /** DropdownMenu's Java name carries a hyphen (value-class mangling of its offset), so it is reached through a method handle. */
    private static final java.lang.invoke.MethodHandle DROPDOWN_MENU = findMenu();

    /**
     * This runs during class initialisation. If the lookup fails, the class cannot be loaded, and
     * every later use fails.
     */
    private static java.lang.invoke.MethodHandle findMenu() {
        try {
            // publicLookup needs the method to be public. The name and the exact parameter list
            // must match, or the lookup throws.
            return java.lang.invoke.MethodHandles.publicLookup().findStatic(androidx.compose.material3.AndroidMenu_androidKt.class, "DropdownMenu-4kj-_NE",
                    java.lang.invoke.MethodType.methodType(void.class, boolean.class, kotlin.jvm.functions.Function0.class, Modifier.class, long.class,
                            androidx.compose.foundation.ScrollState.class, androidx.compose.ui.window.PopupProperties.class,
                            kotlin.jvm.functions.Function3.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
