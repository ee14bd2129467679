package unnamed

import android.content.ClipboardManager
import android.net.Uri
import android.os.Build
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.compositionContext
import androidx.lifecycle.ViewModel
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow

// The pieces SuspendDispatchTask's cases name: the app's server form, server details, settings
// actions and init steps, and the library calls of its coroutine and Compose cases under the names
// the task gives them.

/** The task's continuation and two-argument lambda types (kotlin.coroutines.Continuation, Function2). */
typealias n31 = Continuation<Any?>
typealias tl2 = Function2<Any?, Any?, Any?>
typealias t81 = Function2<Any?, Any?, Any?>
typealias fl2 = () -> Unit
typealias pl0 = Channel<Any?>
typealias od2 = Flow<Any?>
typealias wr6 = MutableStateFlow<Any?>

private fun call(completion: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

/** Library calls as the task's cases name them (coroutines, collections, strings, Compose). */
object SuspendDispatchCalls {
    /** Throws when a coroutine's context is no longer active (ensureActive). */
    fun w(context: CoroutineContext) = context.ensureActive()

    /** delay(timeMillis). */
    fun n(timeMillis: Long, completion: Continuation<*>): Any? = call(completion) { delay(timeMillis) }

    /** coroutineScope { block() }. */
    fun l(block: suspend CoroutineScope.() -> Any?, completion: Continuation<*>): Any? = call(completion) { coroutineScope(block) }

    /** Flow.first(predicate). */
    fun E(flow: Flow<Any?>, predicate: suspend (Any?) -> Boolean, completion: Continuation<*>): Any? = call(completion) { flow.first(predicate) }

    /** AccessibilityManager.getRecommendedTimeoutMillis (API 29). */
    fun q(manager: android.view.accessibility.AccessibilityManager, timeout: Int, flags: Int): Int =
        if (Build.VERSION.SDK_INT >= 29) manager.getRecommendedTimeoutMillis(timeout, flags) else timeout

    /** A sign times a length. */
    fun f(sign: Float, value: Float): Float = sign * value

    /** Set plus Iterable. */
    fun D(set: Set<Any?>, other: Iterable<*>): Set<Any?> = set + other

    /** Iterable.toSet. */
    fun X0(iterable: Iterable<*>): Set<Any?> = iterable.toSet()

    /** String concatenation of a prefix and a value. */
    fun e(prefix: String, value: Any?): String = prefix + value

    /** Throws IllegalArgumentException with the message and value. */
    fun i(message: String, value: Any?): Nothing = throw IllegalArgumentException(message + value)

    /** The flow moved to another context (flowOn). */
    fun b(flow: Flow<Any?>, context: CoroutineContext, capacity: Int, overflow: BufferOverflow?, defaults: Int): Flow<Any?> = flow.flowOn(context)

    /** A collect of a state flow never completes normally. */
    fun d(): Nothing = throw IllegalStateException("A state flow's collection ended")

    /** The composition context set on a view. */
    fun a(view: android.view.View): androidx.compose.runtime.CompositionContext? = view.compositionContext

    /** The empty coroutine context. */
    @JvmField
    val n: CoroutineContext = kotlin.coroutines.EmptyCoroutineContext

    /** Job's context key. */
    @JvmField
    val J: CoroutineContext.Key<Job> = Job
}

/** CoroutineContext.get under the name the task calls. */
fun CoroutineContext.G(key: CoroutineContext.Key<*>): CoroutineContext.Element? = get(key)

/** Flow.collect and FlowCollector.emit with their continuation, as the state machines call them. */
@Suppress("UNCHECKED_CAST")
fun Flow<*>.collect(collector: FlowCollector<*>, completion: Continuation<*>): Any? = call(completion) { (this as Flow<Any?>).collect(collector as FlowCollector<Any?>) }

fun FlowCollector<Any?>.emit(value: Any?, completion: Continuation<*>): Any? = call(completion) { emit(value) }

/** A channel flow of [block] with the given capacity and overflow (kotlinx's ChannelFlowBuilder). */
fun sl0(block: suspend ProducerScope<Any?>.() -> Unit, context: CoroutineContext, capacity: Int, overflow: BufferOverflow, defaults: Int): Flow<Any?> =
    channelFlow(block).buffer(capacity, overflow)

/** A reference whose value a collector compares against (kotlin.jvm.internal.Ref.ObjectRef). */
class by5 {
    @JvmField
    var n: Any? = null
}

// Cases 1 to 3: a pair of values handed to a repository.

/** The repository calls of a pair action. */
interface PairRepository {
    fun applyPair(first: Any?, second: Any?, completion: Continuation<Any?>): Any?
    fun replacePair(first: Any?, second: Any?, completion: Continuation<Any?>): Any?
    fun runForPair(first: Any?, second: Any?, task: PairRepositoryTask, completion: Continuation<Any?>): Any?
}

class PairActionHandler(@JvmField val repository: PairRepository)

class ApplyPairRequest(@JvmField val first: Any?, @JvmField val second: Any?)

class ReplacePairRequest(@JvmField val first: Any?, @JvmField val second: Any?)

class RunPairRequest(@JvmField val first: Any?, @JvmField val second: Any?)

/** The work run for a pair (kind 1). */
class PairRepositoryTask(@JvmField val repository: PairRepository, @JvmField val first: Any?, @JvmField val second: Any?, completion: Continuation<*>?, @JvmField val kind: Int)

// Case 4: an item load.

interface LoadTarget

interface ItemLoader {
    fun load(target: LoadTarget?, completion: Continuation<Any?>): Any?

    companion object {
        fun load(loader: ItemLoader?, target: LoadTarget?, defaults: Int, completion: Continuation<Any?>): Any? = loader!!.load(target, completion)
    }
}

// Case 5: background work on the IO dispatcher.

fun interface BackgroundWorker {
    suspend fun work()
}

@Suppress("UNCHECKED_CAST")
fun BackgroundWorkerTask(worker: BackgroundWorker?, completion: Continuation<*>?): Function2<CoroutineScope, Continuation<Any?>, Any?> {
    val block: suspend CoroutineScope.() -> Any? = { worker!!.work() }
    return block as Function2<CoroutineScope, Continuation<Any?>, Any?>
}

// Cases 6 and 7: init steps.

/** The setting that the application start follows. */
class AppSettings(@JvmField val enabled: StateFlow<Boolean>)

class AppInitializer(@JvmField val settings: AppSettings)

/** A source of values and what is done with each value in a scope. */
class DataObserver(@JvmField val source: ObservedSource, @JvmField val onValue: (CoroutineScope?, Any?) -> Unit)

fun interface ObservedSource {
    fun a(): Flow<Any?>
}

/**
 * Kind 11: the application start's setting, each value compared with the one before it (kept in
 * [first], a by5) and stored when it changed; kind 12: each value handed to a DataObserver in its scope.
 */
class FlowCollectorLambda(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            11 -> {
                val last = first as by5
                if (last.n != value) last.n = value
            }
            else -> (first as DataObserver).onValue(second as CoroutineScope?, value)
        }
    }
}

// Cases 9 and 10: interaction counting and the server form's events.

fun InteractionSource.a(): Flow<Any?> = interactions

/** Counts the interactions in progress (kind 10) in an int state: started ones add one, ended ones take one. */
class rn(@JvmField val kind: Int, @JvmField val target: SaveableIntState?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val state = target ?: return
        when (value) {
            is PressInteraction.Press, is FocusInteraction.Focus, is HoverInteraction.Enter -> state.intValue = state.intValue + 1
            is PressInteraction.Release, is PressInteraction.Cancel, is FocusInteraction.Unfocus, is HoverInteraction.Exit -> state.intValue = state.intValue - 1
        }
    }
}

/** Calls [callback] for each event (kind 1: the server form was saved). */
class CallbackCollector(@JvmField val kind: Int, @JvmField val callback: fl2?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        callback?.invoke()
    }
}

// Cases 10 to 12: the server form, where the libraries of a signed-in server are picked and it is saved.

class ServerFormViewModel(@JvmField val serverRepository: AuthRepository) : ViewModel() {
    val isSaving = MutableStateFlow(false)
    val errorMessage = MutableStateFlow<String?>(null)
    val selected = MutableStateFlow<Set<String>>(emptySet())

    /** The server was saved: the screen moves on. */
    val savedEvents = Channel<Unit>(Channel.BUFFERED)
    val events: Flow<Any?> = savedEvents.receiveAsFlow()

    fun selectedIds(): Set<String> = selected.value
}

fun AuthRepository.save(server: ServerConfig, selected: Set<Any?>, completion: Continuation<Any?>): Any? =
    saveServer(server, selected.filterIsInstance<String>().toSet(), completion)

fun <T> kotlinx.coroutines.channels.SendChannel<T>.a(completion: Continuation<Any?>, element: Any?): Any? = send(completion, element)

/** Shows a message in a snackbar host (material3's SnackbarHostState.showSnackbar). */
class hn6(@JvmField val state: SnackbarHostState) {
    companion object {
        fun b(host: hn6?, message: String, completion: Continuation<*>, defaults: Int): Any? = call(completion) { host!!.state.showSnackbar(message) }
    }
}

// Case 13: the details of the active server.

/** The active server and the name shown for its address (the host of its URL). */
class ServerDetailsRepository(private val servers: ServerDao) {
    fun current(completion: Continuation<Any?>): Any? = call(completion) { servers.getActiveServer() }
}

class ServerNameLookup {
    fun resolveName(address: String, completion: Continuation<Any?>): Any? = call(completion) { Uri.parse(address).host ?: address }
}

class ServerDetailsViewModel(@JvmField val serverRepository: ServerDetailsRepository, @JvmField val nameLookup: ServerNameLookup) : ViewModel() {
    val serverName = MutableStateFlow("")
}

/** The follow-up of the details load (kind 2): nothing more than the name is loaded yet. */
@Suppress("UNCHECKED_CAST")
fun ServerDetailsTask(viewModel: ServerDetailsViewModel, completion: Continuation<*>?, kind: Int): Function2<CoroutineScope, Continuation<Unit>, Any?> {
    val block: suspend CoroutineScope.() -> Unit = { }
    return block as Function2<CoroutineScope, Continuation<Unit>, Any?>
}

// Case 14: a crash report copied to the clipboard.

/** compose-ui's Clipboard (the settings read LocalClipboard); on Android its native clipboard is the platform's. */
typealias hq0 = androidx.compose.ui.platform.Clipboard
typealias ok = androidx.compose.ui.platform.Clipboard

/** The Android clipboard behind compose-ui's ([a], then its manager by `a()`). */
class NativeClipboard(private val manager: ClipboardManager) {
    fun a(): ClipboardManager = manager
}

val androidx.compose.ui.platform.Clipboard.a: NativeClipboard get() = NativeClipboard(nativeClipboard)

val CrashReport.text: String get() = content

// Cases 15 to 20: the settings' update check, messages and choices.

/** The update check's outcomes are the settings' update statuses (SettingsParts.kt). */
typealias UpdateStatus = UpdateState
typealias UpdateStatusUpToDate = UpdateUpToDate
typealias UpdateStatusFailed = UpdateFailed
typealias UpdateStatusAvailable = UpdateAvailable

val UpdateResult.Update.release: UpdateInfo get() = info
val UpdateInfo.version: String get() = versionName

fun UpdateChecker.check(versionCode: Int, completion: Continuation<Any?>): Any? = call(completion) { checkForUpdate(versionCode) }

fun <T> MutableStateFlow<T>.j(expected: Any?, value: T) {
    this.value = value
}

/** A message for the settings screen. */
class ShowMessageEvent(@JvmField val text: String?)

/** A change of the reading theme. */
class ModeChange(@JvmField val mode: org.readium.r2.navigator.preferences.Theme?)

fun ThemePreferences.set(theme: ThemeMode?, completion: Continuation<Any?>): Any? = call(completion) { setTheme(theme!!) }
fun HighlightPreferences.set(color: HighlightColor?, completion: Continuation<Any?>): Any? = call(completion) { setHighlightColor(color!!) }
fun SettingsRepository.set(change: ModeChange, completion: Continuation<Any?>): Any? = call(completion) { setTheme(change.mode) }

val SettingsViewModel.updateChecker: UpdateChecker get() = logger
val SettingsViewModel.choiceSetting: ThemePreferences get() = themePrefs
val SettingsViewModel.keySetting: HighlightPreferences get() = localeState
val SettingsViewModel.modeSetting: SettingsRepository get() = repository

/**
 * Downloads the release (kind 2), sending UpdateProgress values, then hands the APK to the package
 * installer and sends UpdateComplete; or UpdateFailure.
 */
fun UpdateCheckerTask(checker: UpdateChecker, release: UpdateInfo, completion: Continuation<*>?, kind: Int): suspend ProducerScope<Any?>.() -> Unit = {
    try {
        checker.install(checker.download(release) { send(UpdateProgress(it)) })
        send(UpdateComplete)
    } catch (e: java.io.IOException) {
        send(UpdateFailure(e))
    }
}

/**
 * Starts the package installer on a downloaded APK, as Android apps do: the file's content URI from
 * the app's FileProvider in an ACTION_VIEW intent of the APK type, readable by the installer.
 */
fun UpdateChecker.install(apk: java.io.File) {
    val uri = androidx.core.content.FileProvider.getUriForFile(context, context.packageName + ".fileprovider", apk)
    context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW)
        .setDataAndType(uri, "application/vnd.android.package-archive")
        .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION))
}

/** A scroll target moved by an offset (case 8). */
fun interface ScrollMover {
    fun b(offset: Float, animate: Boolean, completion: Continuation<Any?>): Any?
}

/** A scroll step: its length and whether it goes backwards. */
class ar1(@JvmField val a: Float, @JvmField val b: Boolean)

class ba6(@JvmField val a0: ScrollMover)

// Case 21: an actor's message drain (DataStore's SimpleActor).

class MessageCounter(@JvmField val n: AtomicInteger)

class qe6(@JvmField val n: CoroutineScope, @JvmField val o: t81, @JvmField val p: pl0, @JvmField val q: MessageCounter)

fun ReceiveChannel<Any?>.m(completion: Continuation<*>): Any? = call(completion) { receive() }

// Case 22: a flow handed to a target.

class am4(@JvmField val a: Flow<Any?>)

fun interface po6 {
    fun accept(value: Any?)
}

class lg0(@JvmField val target: po6?, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        target?.accept(value)
    }
}

// Case 23: an action run under a mutator mutex, with its in-progress state.

class dm6(@JvmField val z: MutableState<Boolean>, @JvmField val E: MutatorMutex, @JvmField val D: Any?)

typealias n7 = suspend (Any?) -> Unit

@Suppress("UNCHECKED_CAST")
fun pn4(priority: MutatePriority, mutex: MutatorMutex, action: n7?, target: Any?, completion: Continuation<*>?): suspend CoroutineScope.() -> Any? =
    { mutex.mutate(priority) { action!!(target) } }

// Case 24: a snackbar's timeout.

class en6(@JvmField val a: SnackbarVisuals, @JvmField val b: SnackbarWaiter)

/** The snackbar's waiting caller: its state, and its resumption with the result. */
class SnackbarWaiter(private val continuation: CancellableContinuation<SnackbarResult>) {
    fun t(): Any? = if (continuation.isActive) NotCompleted else Unit

    fun resumeWith(result: SnackbarResult) = continuation.resume(result)
}

val SnackbarVisuals.b: String? get() = actionLabel
val SnackbarVisuals.c get() = duration

/** A continuation that has not completed yet. */
interface iy4

private object NotCompleted : iy4


/** Compose's AccessibilityManager on the platform's. */
class zj(@JvmField val a: android.view.accessibility.AccessibilityManager) : androidx.compose.ui.platform.AccessibilityManager {
    override fun calculateRecommendedTimeoutMillis(originalTimeoutMillis: Long, containsIcons: Boolean, containsText: Boolean, containsControls: Boolean): Long {
        if (originalTimeoutMillis >= Int.MAX_VALUE) return originalTimeoutMillis
        var flags = 0
        if (containsIcons) flags = flags or 1
        if (containsText) flags = flags or 2
        if (containsControls) flags = flags or 4
        val timeout = SuspendDispatchCalls.q(a, originalTimeoutMillis.toInt(), flags)
        return if (timeout == Int.MAX_VALUE) Long.MAX_VALUE else timeout.toLong()
    }
}

// Case 25: an animation to a target value.

class er(@JvmField val animatable: Animatable<Float, AnimationVector1D>) {
    companion object {
        fun c(target: er?, value: Float, spec: ms?, completion: Continuation<*>, defaults: Int): Any? =
            call(completion) { if (spec != null) target!!.animatable.animateTo(value, spec) else target!!.animatable.animateTo(value) }
    }
}

class on0(@JvmField val c: Any?)

// Case 26: two steps run in order.

fun interface t63 {
    fun M(completion: Continuation<Any?>): Any?
}

fun interface qi5 {
    fun d(completion: Continuation<Any?>): Any?
}

// Case 27: a lookup of a set.

fun interface gf7 {
    fun lookup(completion: Continuation<Any?>): Any?

    /** The tracked tables' names by id, and the shadow table that stands for a table (Room's tracker; NamesContinuation's gf7.c). */
    val tablesNames: Array<String> get() = emptyArray()
    val shadowTablesMap: Map<String, String> get() = emptyMap()

    companion object {
        fun b(target: gf7?, completion: Continuation<Any?>): Any? = target!!.lookup(completion)

        /** Room's startTrackingTable in the frame form NamesContinuation re-enters (TableTracking). */
        @JvmStatic
        fun c(owner: gf7, connection: InvalidationConnection?, tableId: Int, continuation: Continuation2): Any? =
            TableTracking.start(owner, connection, tableId, continuation)
    }
}

// Case 29: a window recomposer's composition context, cleared when the recomposer shuts down.

val Recomposer.u: Flow<Any?> get() = currentState

@Suppress("UNCHECKED_CAST")
fun u91(arity: Int, completion: Continuation<*>?, kind: Int): suspend (Any?) -> Boolean = { it == Recomposer.State.ShutDown }

/**
 * The suspend-lambda base of SuspendDispatchTask (Kotlin cannot extend the standard library's own,
 * it is internal): SuspendLambdaBase's resumption, with [create] taking a completion that is there.
 */
abstract class SuspendTaskBase(val arity: Int, val completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = completion!!.context

    abstract fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?>

    abstract fun invokeSuspend(result: Any?): Any?

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun resumeWith(result: Result<Any?>) {
        val outcome: Result<Any?> = try {
            // A failure goes in as Kotlin's failure value, for the task's own throwOnFailure to throw.
            val value = invokeSuspend(result.exceptionOrNull()?.let { createFailure(it) } ?: result.getOrNull())
            if (value === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}
