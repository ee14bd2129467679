/*
 * Calls material3's Surface from Java through a method handle that is looked up once, when the
 * class loads. If the lookup fails, the class cannot be used.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function2;

/**
 * material3's Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation,
 * border, content) under the files' name `SurfaceInvoker.a`, with the served $default bits. Reached through
 * a method handle, as its Java name carries a hyphen.
 */
public final class SurfaceInvoker {
    private static final MethodHandle SURFACE = find();

    private SurfaceInvoker() {
    }

    public static void a(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        try {
            // invokeExact needs every argument's static type to equal the handle's type, so
            // changing a parameter type makes the call fail at runtime instead of at compile time.
            // Only the bits of changed that lie in the fixed mask are passed on.
            SURFACE.invokeExact(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed & 0xC00000, defaults);
        } catch (final RuntimeException | Error e) {
            throw e;
        } catch (final Throwable t) {
            throw new RuntimeException(t);
        }
    }

    private static MethodHandle find() {
        try {
            // The parameter list must match the library function's JVM signature exactly, or
            // findStatic throws.
            return MethodHandles.publicLookup().findStatic(SurfaceKt.class, "Surface-T9BRK9s", MethodType.methodType(void.class, new Class<?>[] {Modifier.class, Shape.class, long.class, long.class, float.class, float.class, BorderStroke.class, Function2.class, Composer.class, int.class, int.class}));
        } catch (final ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
