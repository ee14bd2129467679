package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * material3's private ScaffoldLayout (the fab position, top bar, content, snackbar, fab, content
 * insets and bottom bar) under the name LambdaContinuation kind 1 restarts it by. The library keeps
 * it private; its public synthetic accessor is reached through a method handle.
 */
public final class ThemeScaffold {
    /**
     * Resolved once at class load; if the library renames or drops the synthetic accessor, class
     * initialisation fails.
     */
    private static final MethodHandle LAYOUT = find();

    private ThemeScaffold() {
    }

    public static void build(int fabPosition, Function2 topBar, Function3 content, Function2 snackbar, Function2 fab,
            WindowInsets contentWindowInsets, Function2 bottomBar, Composer composer, int changed) {
        try {
            // invokeExact needs these exact parameter types. Changing any declared type of build
            // throws WrongMethodTypeException at run time.
            LAYOUT.invokeExact(fabPosition, topBar, content, snackbar, fab, contentWindowInsets, bottomBar, composer, changed);
        } catch (final RuntimeException | Error e) {
            throw e;
        } catch (final Throwable t) {
            throw new RuntimeException(t);
        }
    }

    private static MethodHandle find() {
        try {
            // The access$ name is the public synthetic bridge Kotlin generates to reach the
            // private ScaffoldLayout.
            return MethodHandles.publicLookup().findStatic(ScaffoldKt.class, "access$ScaffoldLayout-FMILGgc", MethodType.methodType(void.class,
                    new Class<?>[] {int.class, Function2.class, Function3.class, Function2.class, Function2.class, WindowInsets.class,
                            Function2.class, Composer.class, int.class}));
        } catch (final ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
