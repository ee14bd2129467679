/*
 * Resolves two static ColorModel methods into method handles once, when the class loads, and
 * exposes them as plain static calls. Both wrappers rethrow unchecked failures as they are and
 * wrap any checked one in IllegalStateException. divider only passes its arguments on to
 * DividersAndSlots.b.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorModel;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Renamed compose graphics helpers on packed ColorModel longs (androidx.compose.ui.graphics
 * .colorspace.ColorModel's static members). Their Java names carry a hyphen (value-class
 * mangling), so they are reached through method handles, since Java source cannot name them.
 */
public final class UiHelpers {
    /**
     * Both handles are looked up during class initialisation, so a missing method stops UiHelpers
     * from loading at all instead of failing on first use.
     */
    private static final MethodHandle MODEL_EQUALS =
            find("equals-impl0", MethodType.methodType(boolean.class, long.class, long.class));
    private static final MethodHandle MODEL_TO_STRING =
            find("toString-impl", MethodType.methodType(String.class, long.class));

    private UiHelpers() {
    }

    /** ColorModel.equals: whether two packed color models are the same model (ColorSpace). */
    public static boolean sameModel(final long model, final long other) {
        try {
            // invokeExact needs the call's types to match the MethodType exactly: two long
            // arguments and a boolean cast. A boxed or wider type throws WrongMethodTypeException.
            return (boolean) MODEL_EQUALS.invokeExact(model, other);
        } catch (final RuntimeException | Error e) {
            throw e;
        } catch (final Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** ColorModel.toString: the model's name, such as "Rgb" (ColorSpace). */
    public static String modelToString(final long model) {
        try {
            return (String) MODEL_TO_STRING.invokeExact(model);
        } catch (final RuntimeException | Error e) {
            throw e;
        } catch (final Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    private static MethodHandle find(final String name, final MethodType type) {
        try {
            // publicLookup sees only public members, and the name must match exactly, hyphen
            // included.
            return MethodHandles.publicLookup().findStatic(ColorModel.class, name, type);
        } catch (final ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** material3's HorizontalDivider(modifier, thickness, color), as DividersAndSlots.b. */
    public static void divider(final androidx.compose.ui.Modifier modifier, final float thickness, final long color, final androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        DividersAndSlots.b(modifier, thickness, color, composer, changed, defaults);
    }
}
