/*
 * Calls Coil's AsyncImage through a method handle found once at class initialization, filling the
 * parameters callers do not give with fixed values. e simply forwards to ComposeWidgets.Scaffold.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import coil.compose.EqualityDelegate;
import coil.compose.SingletonAsyncImageKt;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function1;

/**
 * Coil's AsyncImage (the singleton image loader's) under the files' name: `a(model,
 * contentDescription, modifier, placeholder, error)`, the image cropped to its bounds; the $default
 * bits are the served AsyncImage's. Reached through a method handle, as its Java name carries a
 * hyphen. `e` is material3's Scaffold (the settings screen's).
 */
public final class CoverImages {
    /**
     * A failed lookup makes the first use of the class throw ExceptionInInitializerError, and
     * later uses NoClassDefFoundError.
     */
    private static final MethodHandle ASYNC_IMAGE = find();

    private CoverImages() {
    }

    public static void a(Object model, String contentDescription, Modifier modifier, Painter placeholder, Painter error, Composer composer, int changed, int defaults) {
        try {
            // Each null is cast to its exact parameter type because invokeExact matches static
            // types; an uncast null would be typed as Void and throw WrongMethodTypeException. The
            // content scale is fixed to Crop, and defaults is passed through as the caller's mask.
            ASYNC_IMAGE.invokeExact(model, contentDescription, modifier, placeholder, error, (Painter) null, (Function1) null, (Function1) null, (Function1) null, (Alignment) null, ContentScale.Companion.getCrop(), 0.0F, (ColorFilter) null, 0, false, (EqualityDelegate) null, composer, 0, 0, defaults);
        } catch (final RuntimeException | Error e) {
            throw e;
        } catch (final Throwable t) {
            // Unchecked exceptions and errors pass through; anything checked from invokeExact is
            // wrapped in a RuntimeException.
            throw new RuntimeException(t);
        }
    }

    private static MethodHandle find() {
        try {
            // The MethodType lists AsyncImage's 20 JVM parameters in order, ending with the
            // composer and three int bitmasks; any difference fails the lookup.
            return MethodHandles.publicLookup().findStatic(SingletonAsyncImageKt.class, "AsyncImage-Vb_qNX0", MethodType.methodType(void.class, new Class<?>[] {Object.class, String.class, Modifier.class, Painter.class, Painter.class, Painter.class, Function1.class, Function1.class, Function1.class, Alignment.class, ContentScale.class, float.class, ColorFilter.class, int.class, boolean.class, EqualityDelegate.class, Composer.class, int.class, int.class, int.class}));
        } catch (final ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** material3's Scaffold under the settings' name `e` (ComposeWidgets.Scaffold). */
    public static void e(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 topBar, kotlin.jvm.functions.Function2 bottomBar, kotlin.jvm.functions.Function2 snackbarHost, kotlin.jvm.functions.Function2 floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, androidx.compose.foundation.layout.WindowInsets contentWindowInsets, kotlin.jvm.functions.Function3 content,
            Composer composer, int changed, int defaults) {
        // Every argument is passed through unchanged.
        ComposeWidgets.Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content, composer, changed, defaults);
    }
}
