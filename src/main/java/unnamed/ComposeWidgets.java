/*
 * Forwards Scaffold and AsyncImage calls to their library code. Scaffold's hyphenated JVM name
 * cannot be written in Java source, so it is looked up once as a public static method handle. It
 * is then invoked with exactly the parameter types the lookup named.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * material3's Scaffold and Coil's AsyncImage (CoverImages) under the names ReadaloudUtils calls. Scaffold's
 * Java name carries a hyphen (value-class mangling), so it is reached through a method handle.
 */
public final class ComposeWidgets {
    /**
     * Resolved during class initialization; a failed lookup makes the first use of the class throw
     * ExceptionInInitializerError and later uses throw NoClassDefFoundError.
     */
    private static final MethodHandle SCAFFOLD = find();

    private ComposeWidgets() {
    }

    public static void Scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost, Function2 floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, WindowInsets contentWindowInsets, Function3 content,
            Composer composer, int changed, int defaults) {
        try {
            // invokeExact requires the arguments' static types to equal the looked-up type, which
            // the declared parameters here do; any mismatch throws WrongMethodTypeException.
            SCAFFOLD.invokeExact(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor,
                    contentColor, contentWindowInsets, content, composer, changed, defaults);
        } catch (final RuntimeException | Error e) {
            throw e;
        } catch (final Throwable t) {
            // invokeExact is declared to throw Throwable: unchecked exceptions and errors pass
            // through unchanged, and anything checked is wrapped in a RuntimeException.
            throw new RuntimeException(t);
        }
    }

    public static void AsyncImage(Object request, String contentDescription, Modifier modifier, Painter placeholder, Painter error,
            Composer composer, int changed, int defaults) {
        CoverImages.a(request, contentDescription, modifier, placeholder, error, composer, changed, defaults);
    }

    private static MethodHandle find() {
        try {
            // publicLookup finds only public members of public classes, and the parameter list
            // must match the JVM signature exactly, Modifier first and the two int bitmasks last.
            return MethodHandles.publicLookup().findStatic(ScaffoldKt.class, "Scaffold-TvnljyQ", MethodType.methodType(void.class,
                    new Class<?>[] {Modifier.class, Function2.class, Function2.class, Function2.class, Function2.class, int.class, long.class,
                            long.class, WindowInsets.class, Function3.class, Composer.class, int.class, int.class}));
        } catch (final ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
