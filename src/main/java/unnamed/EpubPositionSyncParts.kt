@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.model.WorkSpec
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONArray
import org.json.JSONObject
import org.readium.r2.navigator.epub.EpubNavigatorFragment
import org.readium.r2.shared.publication.Locator

/*
 * Written from EpubPositionSyncCoroutine's calls (a merged suspend lambda: the EPUB reader's locator
 * collection, sentence follow and scroll-mode refresh, the position sync's concurrent pulls, an
 * event loop, WorkManager's constraint-tracking worker, Compose's mutator mutex, androidx's
 * repeatOnLifecycle and foundation's tap detector). The library parts hand on to the served
 * libraries; only the members the file calls.
 */

/** A Compose state read as any value (the file's MutableStateValue is Compose's MutableState). */
typealias AnyState = State<Any?>

/** A one-argument function of any value (the file's callbacks are plain Kotlin lambdas). */
typealias AnyFunction1 = Function1<Any?, Any?>

/** A channel's iterator, any value. */
typealias AnyChannelIterator = ChannelIterator<Any?>

/** A started async task's result. */
typealias AnyDeferred = Deferred<Any?>

/** A worker's future result (ListenableWorker.startWork). */
typealias WorkResultFuture = ListenableFuture<ListenableWorker.Result>

/** A navigator's current locator. */
typealias LocatorStateFlow = StateFlow<Locator>

/** foundation's press scope of the tap detector (internal there). */
internal typealias TapPressScope = PressGestureScopeImpl

/** The scope's Job element read under its key (JobKeys.KEY in the decompiled frames). */
private fun suspendCall(continuation: Continuation<Any?>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation)

/** ChannelIterator.hasNext in the compiled form: the frame is the continuation. */
fun ChannelIterator<Any?>.hasNext(continuation: Continuation<Any?>): Any? = suspendCall(continuation) { hasNext() }

/** Deferred.await in the compiled form. */
fun Deferred<Any?>.await(continuation: Continuation<Any?>): Any? = suspendCall(continuation) { await() }

/** StateFlow.collect in the compiled form (never returns normally). */
fun StateFlow<Locator>.collect(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
    suspendCall(continuation) { collect(collector as FlowCollector<Locator>) }

/** The layout's scroll axis: the direction of the reader's settings. */
val ReaderSettings.axis: ScrollDirection get() = direction

/** The default dispatcher, read for its initialisation (Dispatchers.Default). */
val Dispatchers.defaultDispatcher: kotlin.coroutines.CoroutineContext get() = Dispatchers.Default

/** The main dispatcher (Dispatchers.Main) as the scroll-mode refresh switches to it. */
val Dispatchers.dispatcher: kotlin.coroutines.CoroutineContext get() = Dispatchers.Main

/** Lifecycle.currentState. */
fun Lifecycle.currentStage(): Lifecycle.State = currentState

/** WorkManager's logger at debug level. */
fun Logger.log(tag: String, message: String, throwable: Throwable) = debug(tag, message, throwable)

/** The tag of WorkManager's constraint-tracking worker. */
object WorkerLogTags {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")
}

/** ListenableFuture.await (kotlinx-coroutines-guava) in the compiled form. */
object FutureAwait {
    @JvmStatic
    fun await(future: ListenableFuture<*>, continuation: Continuation<Any?>): Any? =
        suspendCall(continuation) { future.await() }
}

/** Continuation.intercepted(). */
object ContinuationUtil {
    @JvmStatic
    fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> = continuation.intercepted()
}

/** A cancellable wait on the intercepted frame (kotlinx's CancellableContinuationImpl; mode 1 cancellable). */
class CancellableWait(mode: Int, delegate: Continuation<Any?>) {
    /**
     * Mode 1 makes the wait cancellable, so the job's cancellation can end it.
     */
    internal val impl = CancellableContinuationImpl(delegate, mode)

    /**
     * Must run before getResult, so that a cancelled job resumes the wait.
     */
    fun initCancellability() = impl.initCancellability()

    /** The value, or COROUTINE_SUSPENDED while nothing resumed it. */
    fun getResult(): Any? = impl.getResult()

    /**
     * Resuming a wait that was already cancelled has no effect.
     */
    fun resume(value: Any?) = impl.resumeWith(Result.success(value))
}

/** delay and awaitEachGesture in the compiled form. */
object SuspendHelpers {
    @JvmStatic
    fun delayMillis(millis: Long, continuation: Continuation<Any?>): Any? = suspendCall(continuation) { delay(millis) }

    @JvmStatic
    internal fun handleGestures(scope: PointerInputScope, block: GestureBlock, continuation: Continuation<Any?>): Any? =
        suspendCall(continuation) { scope.awaitEachGesture(block.body) }
}

/** Compose's mutation interruption (its message is the library's own; the class takes none). */
fun MutationInterruptedException(message: String): CancellationException =
    androidx.compose.animation.core.MutationInterruptedException()

/** A mutex's lock as the decompiled frames call it: lock with the frame, unlock with no owner. */
open class CoroutineLock(@JvmField val mutex: Mutex = Mutex()) {
    // Locks with no owner, so the matching unlock must pass null.
    fun lock(continuation: Continuation<Any?>): Any? = suspendCall(continuation) { mutex.lock(null) }

    fun unlock(owner: Any?) = mutex.unlock(owner)
}

/** A new unlocked mutex. */
class CoroutineLockImpl : CoroutineLock()

/** One mutation's entry in a MutationMutex: the job that runs it. */
class MutatorEntry(@JvmField val job: Job)

/** Compose's MutatorMutex state (its fields are private there): the running mutator and the lock. */
class MutationMutex {
    /**
     * Null while no mutator runs.
     */
    @JvmField val currentMutator = AtomicReference<MutatorEntry?>(null)
    @JvmField val lock = CoroutineLock()
}

/**
 * repeatOnLifecycle's observer: on the start event launches the block under the lock, on the stop
 * event cancels it, and on destroy resumes the waiting frame.
 */
internal class RepeatingObserver(
    private val startEvent: Lifecycle.Event?,
    private val jobHolder: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    private val scope: CoroutineScope,
    private val stopEvent: Lifecycle.Event?,
    private val waiter: CancellableWait,
    private val lock: CoroutineLock,
    private val block: Function2<Any?, Any?, Any?>,
) : LifecycleEventObserver {
    override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
        if (event == startEvent) {
            // The job is stored so the stop event can cancel it. The lock keeps a new run from
            // starting until the previous run has finished.
            jobHolder.element = scope.launch {
                lock.mutex.withLock { coroutineScope { (block as suspend CoroutineScope.() -> Unit).invoke(this) } }
            }
            return
        }
        if (event == stopEvent) {
            (jobHolder.element as Job?)?.cancel()
            // Cleared so the next start launches a new job rather than holding a cancelled one.
            jobHolder.element = null
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Resumes the waiting frame, so the repeating call returns once the lifecycle is
            // destroyed.
            waiter.resume(Unit)
        }
    }
}

/** The sentence scripts on the reader's page (CompositionLocals' reader steps). */
object NavigatorScripts {
    @JvmField
    val shared = CompositionLocals(0)
}

/** Follows the narrated sentence on the page (followSentence): "on", or "off" when the page lacks it. */
fun CompositionLocals.evaluate(fragment: EpubNavigatorFragment, sentence: String, continuation: Continuation<Any?>): Any? =
    suspendCall(continuation) { followSentence(fragment, sentence) }

/** A readaloud sentence by its element id: its text. */
class AnchorEntry(@JvmField val key: String)

/** The locator of a sentence: its chapter, its element id and its text. */
object AnchorLocators {
    @JvmField
    val registry = Any()

    /**
     * The href is split at '#': the part before is the chapter, and the part after is the
     * fragment, which is empty when there is none. For example, "ch1.xhtml#s3" gives href
     * "ch1.xhtml" and fragment "s3".
     */
    @JvmStatic
    fun toLocatorJson(href: String, anchor: AnchorEntry): JSONObject = JSONObject()
        .put("href", href.substringBefore('#'))
        .put("type", "application/xhtml+xml")
        .put("locations", JSONObject().put("fragments", JSONArray().put(href.substringAfter('#', ""))))
        .put("text", JSONObject().put("highlight", anchor.key))
}

/** What the scroll-mode refresh applies to the page every 120 ms. */
fun interface PageLayout {
    /**
     * The refresh calls this on the main thread; the selectors are passed through unchanged.
     */
    suspend fun apply(fragment: EpubNavigatorFragment, snapshot: ContentSnapshot, selectors: Array<String>)
}

/** The scroll-mode refresh's main-thread step: the layout applies the snapshot to the page. */
@Suppress("UNUSED_PARAMETER")
fun NavigatorUpdateBlock(
    fragment: EpubNavigatorFragment,
    snapshot: ContentSnapshot,
    layout: PageLayout,
    selectors: Array<String>,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = { layout.apply(fragment, snapshot, selectors) }

/** What handles each event of the event loop, with its two states. */
fun interface EventReceiver {
    suspend fun receive(event: Any?, first: MutableState<Any?>, second: MutableState<Any?>)
}

/**
 * LaunchedTask's four-value kinds: 1 hands an event to its receiver with the two states; 5 is
 * WorkManager's constraint watch (waits for the work's constraints to fail, records the stop
 * reason and cancels the worker's future).
 */
@Suppress("UNUSED_PARAMETER")
fun LaunchedTask(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit =
    when (kind) {
        // Every kind other than 1 runs the constraint watch.
        1 -> { { (second as EventReceiver).receive(first, third as MutableState<Any?>, fourth as MutableState<Any?>) } }
        else -> {
            {
                // Suspends until the first ConstraintsNotMet state. The reason is stored before
                // the future is cancelled, so whoever sees the cancellation finds the reason
                // already set.
                val state = (first as WorkConstraintsTracker).track(second as WorkSpec)
                    .filterIsInstance<ConstraintsState.ConstraintsNotMet>().first()
                (third as AtomicInteger).set(state.reason)
                (fourth as ListenableFuture<*>).cancel(true)
            }
        }
    }

/** The position sync's pull of one source (kind 1), started by async. */
@Suppress("UNUSED_PARAMETER")
fun SyncTaskBlock(kind: Int, completion: Continuation<*>?, task: SyncSource): suspend CoroutineScope.() -> Any? = { task.pull() }

/**
 * foundation's tap detector, one gesture: the first down starts the press handler; an up within
 * the long-press timeout is a tap (or, with a second down within the double-tap timeout, a double
 * tap); holding past it is a long press.
 */
internal class GestureBlock(
    private val scope: CoroutineScope,
    private val pressScope: PressGestureScopeImpl,
    private val onDoubleTap: AnyFunction1?,
    private val onLongPress: AnyFunction1?,
    private val onPress: TriFunction,
    private val onTap: AnyFunction1?,
    completion: Continuation<*>?,
) {
    val body: suspend AwaitPointerEventScope.() -> Unit = body@{
        val down = awaitFirstDown()
        // Consumed so that other detectors do not handle this press as well.
        down.consume()
        // UNDISPATCHED starts the press handler at once, before the wait for the up. reset clears
        // the previous gesture's release or cancel.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            pressScope.reset()
            (onPress as suspend (PressGestureScope, Offset) -> Unit).invoke(pressScope, down.position)
        }
        // Without a long-press handler there is no timeout, so holding is never a long press.
        val up = if (onLongPress == null) {
            waitForUpOrCancellation()
        } else {
            // withTimeoutOrNull returns null both on timeout and on a cancelled up; the flag stays
            // true only when the timeout fired.
            var timedOut = true
            val result = withTimeoutOrNull(viewConfiguration.longPressTimeoutMillis) {
                waitForUpOrCancellation().also { timedOut = false }
            }
            if (timedOut) {
                // A long press releases the press handler and ends the gesture; no tap follows.
                onLongPress.invoke(down.position)
                pressScope.release()
                return@body
            }
            result
        }
        // Null means the pointer was cancelled (it moved out or was consumed elsewhere), so the
        // press handler is cancelled and no tap fires.
        if (up == null) {
            pressScope.cancel()
            return@body
        }
        up.consume()
        // The press is released before any tap callback fires.
        pressScope.release()
        // Without a double-tap handler the tap fires at once, with no wait.
        if (onDoubleTap == null) {
            onTap?.invoke(up.position)
            return@body
        }
        // If no second down comes in time, the first press is a plain tap at the first up's
        // position.
        val second = withTimeoutOrNull(viewConfiguration.doubleTapTimeoutMillis) { awaitFirstDown() }
        if (second == null) {
            onTap?.invoke(up.position)
            return@body
        }
        // Consumed so that other handlers skip the second down.
        second.consume()
        val secondUp = waitForUpOrCancellation()
        // A cancelled second press is neither a tap nor a double tap.
        if (secondUp != null) {
            secondUp.consume()
            onDoubleTap.invoke(secondUp.position)
        }
    }
}
