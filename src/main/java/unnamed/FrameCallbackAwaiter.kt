package unnamed

import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.compose.runtime.MonotonicFrameClock as FrameClock

/**
 * Frame clock element with three variants: one driven by a [Choreographer] and its [UiDispatcher],
 * one that registers awaiters with a [FrameSource], and one that waits for a [Latch] to open
 * before delegating to another [FrameCallbackAwaiter].
 */
class FrameCallbackAwaiter : CoroutineContext.Element {
    /**
     * Chooses the branch in await: 0 uses a Choreographer, 1 a FrameSource, 2 a Latch in front of
     * another awaiter.
     */
    val kind: Int
    val source: Any
    val state: Any

    constructor(frameSource: FrameSource) {
        kind = 1
        source = frameSource
        state = AwaiterRegistry(0)
    }

    constructor(delegate: FrameCallbackAwaiter) {
        kind = 2
        source = delegate
        state = Latch()
    }

    constructor(choreographer: Choreographer, dispatcher: UiDispatcher) {
        kind = 0
        source = choreographer
        state = dispatcher
    }

    override val key: CoroutineContext.Key<*>
        get() = FrameClock.Key

    /**
     * Suspends until the next frame and returns the result of [onFrame] for that frame.
     */
    suspend fun <R> await(onFrame: (frameTimeNanos: Long) -> R): R {
        return when (kind) {
            0 -> {
                val dispatcher = state as UiDispatcher
                suspendCancellableCoroutine { continuation ->
                    val callback = Choreographer.FrameCallback { frameTimeNanos ->
                        continuation.resumeWith(runCatching { onFrame(frameTimeNanos) })
                    }
                    // When the dispatcher drives the same choreographer, the callback joins its
                    // batch so frames are not posted twice.
                    if (dispatcher.choreographer == source as Choreographer) {
                        // Same choreographer: queue the callback on the dispatcher's own frame pass
                        synchronized(dispatcher.lock) {
                            dispatcher.frameCallbacks.add(callback)
                            // Only the first waiter in a batch posts frameDispatcher; later ones
                            // just add to frameCallbacks under the lock.
                            if (!dispatcher.frameScheduled) {
                                dispatcher.frameScheduled = true
                                dispatcher.choreographer.postFrameCallback(dispatcher.frameDispatcher)
                            }
                        }
                        // Cancellation removes the callback so a cancelled waiter is never resumed
                        // by a later frame.
                        continuation.invokeOnCancellation { dispatcher.removeFrameCallback(callback) }
                    } else {
                        (source as Choreographer).postFrameCallback(callback)
                        continuation.invokeOnCancellation { (source as Choreographer).removeFrameCallback(callback) }
                    }
                }
            }
            1 -> suspendCancellableCoroutine { continuation ->
                val registry = state as AwaiterRegistry
                val awaiter = FrameAwaiter()
                awaiter.continuation = continuation
                awaiter.onFrame = onFrame
                // The registration is kept so cancellation can dispose it and the awaiter gets no
                // frame after that.
                val registration = registry.register(awaiter, source as FrameSource)
                continuation.invokeOnCancellation { registration.dispose() }
            }
            else -> {
                val latch = state as Latch
                // Already open means no suspension, and the call goes straight to the delegate.
                val open = synchronized(latch.lock) { latch.isOpen }
                if (!open) {
                    // Wait until the latch opens
                    suspendCancellableCoroutine<Unit> { continuation ->
                        // A latch that opened since the check above goes on at once.
                        synchronized(latch.lock) {
                            if (latch.isOpen) continuation.resume(Unit) else latch.awaiters.add(continuation)
                        }
                        // Removing the continuation on cancel keeps the latch from resuming a
                        // cancelled waiter when it opens.
                        continuation.invokeOnCancellation {
                            synchronized(latch.lock) { latch.awaiters.remove(continuation) }
                        }
                    }
                }
                (source as FrameCallbackAwaiter).await(onFrame)
            }
        }
    }
}
