package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** The steps of the standard library that the files call under this name (only those called so far). */
public final class FutureUtils {
    private FutureUtils() {}

    /** The same step under the name DispatchLambda3 calls (kotlin.io closeFinally). */
    public static void closeFinally(Closeable resource, Throwable cause) {
        CloseableKt.closeFinally(resource, cause);
    }

    /** A modifier node's read of a composition local (Compose's currentValueOf). */
    public static Object currentValue(androidx.compose.ui.node.CompositionLocalConsumerModifierNode node, androidx.compose.runtime.CompositionLocal local) {
        return androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt.currentValueOf(node, local);
    }

    /**
     * The failure path of Kotlin's use { }: closes the resource and adds an error of the close to
     * cause as suppressed; the caller then rethrows cause (kotlin.io closeFinally).
     */
    public static void addSuppressed(Closeable resource, Throwable cause) {
        CloseableKt.closeFinally(resource, cause);
    }

    /** Guava's Futures.immediateFuture: a future already completed with value. */
    public static <T> ListenableFuture<T> immediate(T value) {
        return Futures.immediateFuture(value);
    }
}
