package unnamed;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * compose-ui's layout steps that ComposableLambda's measure lambdas call and that Java cannot name
 * (value-class members, whose names carry a hyphen): a dp rounded to pixels, the packed value of
 * Constraints, measuring under packed constraints, and Constraints.offset. Each is reached through a
 * method handle on the served class.
 */
public final class ConstraintsKt {
    /**
     * The handles resolve once, when the class loads. A missing member fails the class's
     * initialization, and every later use of the class fails too.
     */
    private static final MethodHandle ROUND_TO_PX = find(Density.class, "roundToPx-0680j_4", MethodType.methodType(int.class, float.class), false);
    private static final MethodHandle UNBOX = find(Constraints.class, "unbox-impl", MethodType.methodType(long.class), false);
    private static final MethodHandle MEASURE = find(Measurable.class, "measure-BRTryo0", MethodType.methodType(Placeable.class, long.class), false);
    private static final MethodHandle OFFSET = find(androidx.compose.ui.unit.ConstraintsKt.class, "offset-NN6Ew-U", MethodType.methodType(long.class, long.class, int.class, int.class), true);

    private ConstraintsKt() {
    }

    /** Density.roundToPx for a dp value. */
    public static int roundToPx(MeasureScope scope, float dp) {
        try {
            // invoke, not invokeExact, so the handle adapts the cast receiver to its own type.
            // Unchecked exceptions and errors pass through as they are, and anything else is
            // wrapped.
            return (int) ROUND_TO_PX.invoke((Density) scope, dp);
        } catch (final RuntimeException | Error e) {
            throw e;
        } catch (final Throwable t) {
            throw new RuntimeException(t);
        }
    }

    /** The packed long that a Constraints holds. */
    public static long value(Constraints constraints) {
        try {
            return (long) UNBOX.invoke(constraints);
        } catch (final RuntimeException | Error e) {
            throw e;
        } catch (final Throwable t) {
            throw new RuntimeException(t);
        }
    }

    /** Measurable.measure under packed constraints. */
    public static Placeable measure(Measurable measurable, long constraints) {
        try {
            return (Placeable) MEASURE.invoke(measurable, constraints);
        } catch (final RuntimeException | Error e) {
            throw e;
        } catch (final Throwable t) {
            throw new RuntimeException(t);
        }
    }

    /** Constraints.offset(horizontal, vertical) on packed constraints. */
    public static long offset(long constraints, int horizontal, int vertical) {
        try {
            // The argument order follows the handle's type: packed constraints first, then the
            // horizontal and vertical offsets.
            return (long) OFFSET.invoke(constraints, horizontal, vertical);
        } catch (final RuntimeException | Error e) {
            throw e;
        } catch (final Throwable t) {
            throw new RuntimeException(t);
        }
    }

    private static MethodHandle find(Class<?> owner, String name, MethodType type, boolean isStatic) {
        try {
            // publicLookup finds only public members. isStatic picks findStatic for the file-level
            // offset and findVirtual for the others.
            return isStatic ? MethodHandles.publicLookup().findStatic(owner, name, type) : MethodHandles.publicLookup().findVirtual(owner, name, type);
        } catch (final ReflectiveOperationException e) {
            // Thrown while the class initializes, so the first use fails with
            // ExceptionInInitializerError and later uses fail with NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }
}
