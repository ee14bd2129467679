package unnamed;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Draws a glyph icon in front of a label (ComposableLambda kinds 18 and 21 to 23) as material3's
 * Icon: size 0 keeps the icon's own size (24dp), a tint of 0 takes the current content colour.
 * Icon's Java name carries a hyphen (value-class mangling), so it is reached through a method handle.
 */
public final class NerdIcons {
    /**
     * Resolved once when the class loads; a failed lookup makes the first use of NerdIcons throw
     * ExceptionInInitializerError.
     */
    private static final MethodHandle ICON = find();

    private NerdIcons() {
    }

    public static void icon(NerdIconScope scope, Modifier modifier, float size, String contentDescription, long tint, long background, ImageVector glyph, Composer composer, int changed) {
        // A null modifier starts from the empty Modifier, so size and background can still be
        // chained on it.
        Modifier m = modifier == null ? Modifier.Companion : modifier;
        // A size of 0 or less leaves the icon at its own size.
        if (size > 0.0f) {
            m = Dimensions.dp(m, size);
        }
        if (background != 0L) {
            m = FutureUtils.background(m, background, ScrollSearch.shape);
        }
        try {
            // invokeExact needs the exact types: a long tint, two int flags and a void result.
            // Defaults bit 8 marks the fourth argument, the tint, as unset.
            ICON.invokeExact(glyph, contentDescription, m, tint, composer, 0, tint == 0L ? 8 : 0);
        } catch (final RuntimeException | Error e) {
            throw e;
        } catch (final Throwable t) {
            throw new RuntimeException(t);
        }
    }

    private static MethodHandle find() {
        try {
            return MethodHandles.publicLookup().findStatic(IconKt.class, "Icon-ww6aTOc", MethodType.methodType(void.class, ImageVector.class, String.class, Modifier.class, long.class, Composer.class, int.class, int.class));
        } catch (final ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
