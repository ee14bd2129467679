package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** The steps of the standard library that the files call under this name (only those called so far). */
public abstract class FutureUtils {
    protected FutureUtils() {}

    /** The JVM signature of the member a subclass stands for (kotlin-reflect's JvmPropertySignature.asString). */
    public abstract String getSignature();

    /** The same step under the name DispatchLambda3 calls (kotlin.io closeFinally). */
    public static void closeFinally(Closeable resource, Throwable cause) {
        // When cause is null, an error from close propagates; otherwise it is added to cause as
        // suppressed and not thrown.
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
        // Same call as closeFinally. The caller must still rethrow cause, because this returns
        // normally when close succeeds.
        CloseableKt.closeFinally(resource, cause);
    }

    /** Guava's Futures.immediateFuture: a future already completed with value. */
    public static <T> ListenableFuture<T> immediate(T value) {
        return Futures.immediateFuture(value);
    }

    /** The value a range is tagged with under key, or null. */
    public static Object lookup(Range range, Object key) {
        return range.tags.get(key);
    }

    /** A new paint state, as Compose's Paint() makes one. */
    public static PaintState newState() {
        return new PaintState();
    }

    /** The same step under the name PlayerEventForwarder calls (Guava's Futures.immediateFuture). */
    public static <T> ListenableFuture<T> immediateFuture(T value) {
        return Futures.immediateFuture(value);
    }

    /**
     * Resolved once, when the class initializes. A failed lookup leaves the class unusable from
     * then on.
     */
    private static final java.lang.invoke.MethodHandle BACKGROUND = findBackground();

    /**
     * compose-foundation's Modifier.background(color, shape); its Java name carries a hyphen
     * (value-class mangling), so it is reached through a method handle.
     */
    public static androidx.compose.ui.Modifier background(androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape) {
        try {
            // invokeExact needs the exact static types: the Modifier cast and the long and Shape
            // arguments must match the handle's type, or WrongMethodTypeException is thrown.
            return (androidx.compose.ui.Modifier) BACKGROUND.invokeExact(modifier, color, shape);
        } catch (final RuntimeException | Error e) {
            // Unchecked throwables pass through unchanged; only checked ones are wrapped.
            throw e;
        } catch (final Throwable t) {
            throw new RuntimeException(t);
        }
    }

    private static java.lang.invoke.MethodHandle findBackground() {
        try {
            return java.lang.invoke.MethodHandles.publicLookup().findStatic(androidx.compose.foundation.BackgroundKt.class, "background-bw27NRU",
                    java.lang.invoke.MethodType.methodType(androidx.compose.ui.Modifier.class, androidx.compose.ui.Modifier.class, long.class, androidx.compose.ui.graphics.Shape.class));
        } catch (final ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** An already completed future of a session command's result (media3's Futures.immediateFuture of a SessionResult). */
    public static FutureSource immediateFailure(FailureResult2 result) {
        // The value is already in hand, so the future is complete when it is returned.
        return new ListenableSource(Futures.immediateFuture(result.result));
    }

    /** A completed future's value, waiting uninterruptibly (Guava's getUninterruptibly). */
    public static Object awaitResult(FutureSource source) throws java.util.concurrent.ExecutionException {
        // Blocks until the future is done, even through interrupts. A failed future surfaces as
        // ExecutionException.
        return com.google.common.util.concurrent.Uninterruptibles.getUninterruptibly(source);
    }
}
