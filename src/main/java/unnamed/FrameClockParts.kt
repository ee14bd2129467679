package unnamed

import android.view.Choreographer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DisposableHandle

/**
 * Written from FrameCallbackAwaiter (a frame clock with three variants): the parts each variant
 * waits on. UiDispatcher batches frame callbacks on its choreographer (as Compose's Android UI
 * dispatcher does); AwaiterRegistry keeps the awaiters of a FrameSource until the next frame;
 * Latch holds waiters back while it is closed.
 */
class UiDispatcher(val choreographer: Choreographer) {
    val lock = Any()
    val frameCallbacks = mutableListOf<Choreographer.FrameCallback>()
    var frameScheduled = false

    /** Runs the callbacks batched for this frame. */
    val frameDispatcher = Choreographer.FrameCallback { frameTimeNanos ->
        val callbacks = synchronized(lock) {
            // The flag is reset and the list drained under one lock, so callbacks added after this
            // point wait for a later frame.
            frameScheduled = false
            frameCallbacks.toList().also { frameCallbacks.clear() }
        }
        // Callbacks run outside the lock, so other threads are not held off while they run.
        callbacks.forEach { it.doFrame(frameTimeNanos) }
    }

    fun removeFrameCallback(callback: Choreographer.FrameCallback) {
        // Removing a callback that is not in the batch, or has already run, does nothing.
        synchronized(lock) { frameCallbacks.remove(callback) }
    }
}

/** Where frames come from: asked for one when the first awaiter of a frame registers. */
fun interface FrameSource {
    fun requestFrame()
}

/** One caller waiting for a frame: resumed with the result of onFrame for that frame. */
class FrameWaiter {
    var continuation: CancellableContinuation<*>? = null
    var onFrame: ((Long) -> Any?)? = null

    /**
     * A failing onFrame, including an unset one, resumes the waiter with the exception instead of
     * throwing here.
     */
    @Suppress("UNCHECKED_CAST")
    fun resume(frameTimeNanos: Long) {
        (continuation as CancellableContinuation<Any?>).resumeWith(runCatching { onFrame!!(frameTimeNanos) })
    }
}

/** A new waiter for a frame (FrameAwaiter, the object, awaits the next frame itself). */
fun FrameAwaiter(): FrameWaiter = FrameWaiter()

class AwaiterRegistry(initialCapacity: Int) {
    private val lock = Any()
    private val awaiters = ArrayList<FrameWaiter>(initialCapacity)

    /** Adds the awaiter until the next frame; the first one asks the source for a frame. */
    fun register(awaiter: FrameWaiter, source: FrameSource): DisposableHandle {
        // Only the add that makes the list non-empty counts as first, so one frame request covers
        // every waiter until sendFrame clears the list.
        val first = synchronized(lock) {
            awaiters.add(awaiter)
            awaiters.size == 1
        }
        // The frame is requested outside the lock, after the awaiter is already listed.
        if (first) source.requestFrame()
        // Disposing after the frame has been sent finds nothing to remove and does nothing.
        return DisposableHandle { synchronized(lock) { awaiters.remove(awaiter) } }
    }

    /** Resumes every awaiter registered before this frame. */
    fun sendFrame(frameTimeNanos: Long) {
        // The list is taken and cleared under the lock, then resumed outside it, so awaiters added
        // meanwhile wait for the next frame.
        val waiting = synchronized(lock) { awaiters.toList().also { awaiters.clear() } }
        waiting.forEach { it.resume(frameTimeNanos) }
    }
}

/** Open lets waiters through; while closed they are kept in awaiters. */
class Latch {
    val lock = Any()
    /**
     * The latch starts open, so waiters pass until it is closed.
     */
    var isOpen = true
    val awaiters = mutableListOf<Continuation<Unit>>()
}
