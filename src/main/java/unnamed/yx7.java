/*
 * Java entry points to Compose helpers. Two of them hand straight on, one returns a fixed icon,
 * and ListItemDefaults.colors is reached through a method handle. That handle is needed because
 * its Java name carries a hyphen.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function3;

/**
 * Renamed library helpers: `L` is compose-ui's materializeModifier (a modifier made ready for a
 * layout node), `c` compose-foundation's BoxWithConstraints(modifier, contentAlignment, content),
 * `v` material-icons' Icons.Filled.Close, `i` material3's ListItemDefaults.colors(containerColor).
 */
public final class yx7 {
    private yx7() {
    }

    /** material3's ListItemDefaults.colors(containerColor) (the other colours the defaults). */
    public static androidx.compose.material3.ListItemColors i(long containerColor, Composer composer) {
        // Only containerColor is given. The mask 0x1FE sets bits 1 to 8, so the other eight colour
        // slots take the library's defaults, and the 0L values passed in them are ignored. changed
        // is 0.
        try {
            return (androidx.compose.material3.ListItemColors) LIST_COLORS.invokeExact(androidx.compose.material3.ListItemDefaults.INSTANCE, containerColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 0x1FE);
        } catch (final RuntimeException | Error e) {
            throw e;
        } catch (final Throwable t) {
            throw new RuntimeException(t);
        }
    }

    /**
     * Textual order does not matter here: i can only run after class initialisation has already
     * filled this field.
     */
    private static final java.lang.invoke.MethodHandle LIST_COLORS = findColors();

    private static java.lang.invoke.MethodHandle findColors() {
        try {
            // findVirtual needs the ListItemDefaults instance as the receiver, which is why i
            // passes ListItemDefaults.INSTANCE first.
            return java.lang.invoke.MethodHandles.publicLookup().findVirtual(androidx.compose.material3.ListItemDefaults.class, "colors-J08w3-E", java.lang.invoke.MethodType.methodType(androidx.compose.material3.ListItemColors.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class, Composer.class, int.class, int.class));
        } catch (final ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static Modifier L(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static ImageVector v() {
        return CloseKt.getClose(Icons.Filled.INSTANCE);
    }

    public static void c(Modifier modifier, Alignment contentAlignment, Function3 content, Composer composer, int changed) {
        // propagateMinConstraints is passed as false with its default bit (4) set. A null
        // contentAlignment also sets its own bit, giving 6, so the callee uses its default
        // alignment. The caller's changed is replaced by 0.
        BoxWithConstraintsKt.BoxWithConstraints(modifier, contentAlignment, false, content, composer, 0, contentAlignment == null ? 6 : 4);
    }
}
