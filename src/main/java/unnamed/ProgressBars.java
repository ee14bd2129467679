/*
 * Calls three material3 progress indicators whose JVM names can't be written in Java. Each is
 * looked up once as a public static method handle when the class initialises, then invoked
 * exactly. c builds the defaults mask itself from which arguments are zero or null, b hands on the
 * caller's masks untouched, and a trims the caller's mask to the arguments it passes. Every
 * wrapper rethrows unchecked failures as they are and wraps checked ones in a RuntimeException.
 */
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * material3's LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize,
 * drawStopIndicator) under the files' name `ProgressBars.c`; 0 and null arguments take its defaults. `b` is
 * its CircularProgressIndicator(progress, modifier, color, strokeWidth, trackColor, strokeCap,
 * gapSize) with the caller's $changed and $default bits. Reached through method handles, as their
 * Java names carry a hyphen.
 */
public final class ProgressBars {
    /**
     * All three lookups run during class initialisation; if any name or signature isn't found, the
     * class fails to initialise and none of its methods can be used.
     */
    private static final MethodHandle INDICATOR = find();
    private static final MethodHandle CIRCULAR = findCircular();
    private static final MethodHandle SPINNER = findSpinner();

    private ProgressBars() {
    }

    public static void c(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, Function1 drawStopIndicator, Composer composer, int changed) {
        // Sets a bit for each argument left at zero or null, so the indicator takes its own
        // default there; progress has no bit and is always used. A modifier with every other
        // argument zero or null gives 4|8|16|32|64 = 124, and a null modifier adds 2 for 126.
        int defaults = (modifier == null ? 2 : 0) | (color == 0L ? 4 : 0) | (trackColor == 0L ? 8 : 0) | (strokeCap == 0 ? 16 : 0) | (gapSize == 0.0F ? 32 : 0) | (drawStopIndicator == null ? 64 : 0);
        try {
            // invokeExact needs the static argument types to match the looked-up MethodType
            // exactly, so these parameter types must not be widened or boxed, or the call throws
            // WrongMethodTypeException.
            INDICATOR.invokeExact(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer, 0, defaults);
        } catch (final RuntimeException | Error e) {
            throw e;
        } catch (final Throwable t) {
            throw new RuntimeException(t);
        }
    }

    public static void b(Function0 progress, Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer, int changed, int defaults) {
        try {
            CIRCULAR.invokeExact(progress, modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
        } catch (final RuntimeException | Error e) {
            throw e;
        } catch (final Throwable t) {
            throw new RuntimeException(t);
        }
    }

    /** The indeterminate CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap); 1.3.2 has no gap size, so it is not handed on. */
    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer, int changed, int defaults) {
        try {
            // defaults & 31 keeps the five low bits, one per argument handed on, and drops the
            // gapSize bit, so 63 becomes 31 and 62 becomes 30.
            SPINNER.invokeExact(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults & 31);
        } catch (final RuntimeException | Error e) {
            throw e;
        } catch (final Throwable t) {
            throw new RuntimeException(t);
        }
    }

    private static MethodHandle findSpinner() {
        try {
            // publicLookup finds only public members, and both the name and the parameter types
            // must match the compiled method exactly.
            return MethodHandles.publicLookup().findStatic(ProgressIndicatorKt.class, "CircularProgressIndicator-LxG7B9w", MethodType.methodType(void.class, new Class<?>[] {Modifier.class, long.class, float.class, long.class, int.class, Composer.class, int.class, int.class}));
        } catch (final ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private static MethodHandle findCircular() {
        try {
            return MethodHandles.publicLookup().findStatic(ProgressIndicatorKt.class, "CircularProgressIndicator-IyT6zlY", MethodType.methodType(void.class, new Class<?>[] {Function0.class, Modifier.class, long.class, float.class, long.class, int.class, float.class, Composer.class, int.class, int.class}));
        } catch (final ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private static MethodHandle find() {
        try {
            return MethodHandles.publicLookup().findStatic(ProgressIndicatorKt.class, "LinearProgressIndicator-GJbTh5U", MethodType.methodType(void.class, new Class<?>[] {Function0.class, Modifier.class, long.class, long.class, int.class, float.class, Function1.class, Composer.class, int.class, int.class}));
        } catch (final ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
