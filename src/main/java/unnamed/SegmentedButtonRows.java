/*
 * Calls material3's single-choice segmented button row through a public method handle that is
 * looked up once when the class is initialized.
 */
package unnamed;

import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function3;

/**
 * material3's SingleChoiceSegmentedButtonRow(modifier, space, content) under the files' name
 * `SegmentedButtonRows.c`; a space of 0 is taken as the library's default (the buttons' borders overlap). Reached
 * through a method handle, as its Java name carries a hyphen.
 */
public final class SegmentedButtonRows {
    /**
     * If the lookup fails, class initialization fails with ExceptionInInitializerError, and every
     * later use of the class fails as well.
     */
    private static final MethodHandle ROW = find();

    private SegmentedButtonRows() {
    }

    public static void c(Modifier modifier, float space, Function3 content, Composer composer, int changed) {
        try {
            // invokeExact needs these static argument types to match the handle's type exactly,
            // with no return value used. Only the lowest bit of changed is passed on, and the last
            // argument is 2 when space is 0.0F (or -0.0F) and 0 otherwise.
            ROW.invokeExact(modifier, space, content, composer, changed & 1, space == 0.0F ? 2 : 0);
        } catch (final RuntimeException | Error e) {
            throw e;
        } catch (final Throwable t) {
            throw new RuntimeException(t);
        }
    }

    private static MethodHandle find() {
        try {
            return MethodHandles.publicLookup().findStatic(SegmentedButtonKt.class, "SingleChoiceSegmentedButtonRow-uFdPcIQ", MethodType.methodType(void.class, Modifier.class, float.class, Function3.class, Composer.class, int.class, int.class));
        } catch (final ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
