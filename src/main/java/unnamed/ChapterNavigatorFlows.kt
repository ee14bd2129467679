package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/*
 * kotlinx.coroutines' state flows, jobs, scopes and dispatchers under the names that
 * ChapterNavigator and AudioPlaybackManager give them (Java can alias no type); each hands on to
 * the library.
 */

/** A MutableStateFlow; updateState(expected, value) is the decompiled form of setting its value. */
class MutableFlowState(private val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {
    fun updateState(expected: Any?, value: Any?) {
        flow.value = value
    }

    companion object {
        @JvmStatic
        fun mutableOf(initial: Any?): MutableFlowState = MutableFlowState(MutableStateFlow(initial))
    }
}

/** The read-only view of a MutableFlowState (asStateFlow). */
class ReadonlyStateFlow2(flow: StateFlow<Any?>) : StateFlow<Any?> by flow

object FlowViews {
    @JvmStatic
    fun readonly(flow: MutableFlowState): ReadonlyStateFlow2 = ReadonlyStateFlow2(flow)
}

/** A SupervisorJob. */
class JobHandle(job: CompletableJob) : CompletableJob by job

object Jobs {
    @JvmStatic
    fun supervisorJob(): JobHandle = JobHandle(SupervisorJob())
}

/** A launched job, as the readaloud player keeps its reconnection. */
class JobRef(job: Job) : Job by job

/** Dispatchers.Default, which ChapterNavigator reads and does not use. */
class TaskDispatcher(val dispatcher: CoroutineDispatcher)

object TaskDispatchers {
    @JvmField
    val background = TaskDispatcher(Dispatchers.Default)
}

/** Dispatchers.Main, read as MainDispatcherHolder.dispatcher.immediate. */
class MainDispatcherRef {
    @JvmField
    val immediate: CoroutineContext = Dispatchers.Main.immediate
}

object MainDispatcherHolder {
    @JvmField
    val dispatcher = MainDispatcherRef()
}

object ContextUtils {
    @JvmStatic
    fun combine(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}

/** CoroutineScope(context). */
class TaskScope(override val coroutineContext: CoroutineContext) : CoroutineScope

object ComposeUtils {
    @JvmStatic
    fun scopeOf(context: CoroutineContext): TaskScope = TaskScope(context)
}

object CoroutineBuilders {
    /** launch's defaults method: mask bit 0 takes the default context, bit 1 the default start. */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = scope.launch(
        if (mask and 1 != 0) EmptyCoroutineContext else context!!,
        if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
        block,
    )
}
