/*
 * Supplies a frame clock that never waits for a real frame: withFrameNanos calls onFrame at once,
 * on the calling thread, with System.nanoTime and returns its result. The other methods make the
 * clock its own coroutine context element under MonotonicFrameClock.Key, so it can be added to a
 * context and found there; kind is only stored.
 */
package unnamed;

import androidx.compose.runtime.MonotonicFrameClock;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * A frame clock (compose-runtime's MonotonicFrameClock) that runs each frame callback at once,
 * with the system's nanosecond time; {@code kind} tells FlowUtils2's two instances apart.
 */
public final class FrameClock implements MonotonicFrameClock {
    public final int kind;

    public FrameClock(int kind) {
        this.kind = kind;
    }

    @Override
    public <R> Object withFrameNanos(Function1<? super Long, ? extends R> onFrame, Continuation<? super R> continuation) {
        // Nothing suspends here, so the continuation is never used and the result goes straight
        // back.
        return onFrame.invoke(System.nanoTime());
    }

    @Override
    public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super Element, ? extends R> operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public <E extends Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
        return key == MonotonicFrameClock.Key ? (E) this : null;
    }

    @Override
    public kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
        // Removing its own key leaves the empty context; any other key leaves the clock in place.
        return key == MonotonicFrameClock.Key ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : this;
    }

    @Override
    public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        return kotlin.coroutines.CoroutineContext.DefaultImpls.plus(this, context);
    }

    @Override
    public kotlin.coroutines.CoroutineContext.Key<?> getKey() {
        return MonotonicFrameClock.Key;
    }
}
