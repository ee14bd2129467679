package unnamed;

import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * material3's HorizontalDivider(modifier, thickness, color) under the files' name `yb1.b`, with
 * the served $default bits. Reached through a method handle, as its Java name carries a hyphen.
 */
public final class yb1 {
    private static final MethodHandle DIVIDER = find();

    private yb1() {
    }

    public static void b(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        try {
            DIVIDER.invokeExact(modifier, thickness, color, composer, changed, defaults);
        } catch (final RuntimeException | Error e) {
            throw e;
        } catch (final Throwable t) {
            throw new RuntimeException(t);
        }
    }

    private static MethodHandle find() {
        try {
            return MethodHandles.publicLookup().findStatic(DividerKt.class, "HorizontalDivider-9IZ8Weo", MethodType.methodType(void.class, Modifier.class, float.class, long.class, Composer.class, int.class, int.class));
        } catch (final ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
