package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * Two steps under one name: Modifier.clip(shape) (the player's cover), and the last resort of
 * kotlinx-coroutines' exception handling, the thread's uncaught-exception handler (the served
 * handleCoroutineException ends there when no handler is in the context).
 */
public final class PlatformUtils {
    private PlatformUtils() {
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ShapeModifiers.clip(modifier, shape);
    }

    public static void handleUncaughtException(JobContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        // When the thread has no handler of its own, Java returns the thread's group, so the
        // exception ends at the default handler. The current thread is reported, not the thread
        // that raised it.
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
