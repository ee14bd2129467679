package unnamed

import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.model.WorkSpec
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/*
 * The flow steps ConstraintTrackingHelper waits with (WorkManager's ConstraintTrackingWorker:
 * track(spec).onEach { log }.filterIsInstance<ConstraintsNotMet>().first().reason).
 */

/** kotlinx's filterIsInstance<ConstraintsState.ConstraintsNotMet> (kind 0, the only one called). */
class Collectable(private val kind: Int, private val flow: Flow<*>) : Flow<Any?> {
    /**
     * kind is not read. Values of any other type are dropped silently, not failed on.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) =
        flow.collect { if (it is ConstraintsState.ConstraintsNotMet) collector.emit(it) }
}

/** kotlinx's onEach (kind 1): the suspend action runs on each value before it goes on (SettingsParts' TransformedFlow is the other kind). */
fun TransformedFlow(flow: Flow<*>, action: TaskSuspendLambda, kind: Int): Flow<Any?> = flow {
    flow.collect {
        // The action either returns at once, or suspends and resumes cont itself. The value is
        // emitted only after the action completes.
        suspendCoroutineUninterceptedOrReturn<Any?> { cont: Continuation<Any?> -> action.invoke(it, cont) }
        emit(it)
    }
}

/** kotlinx's Flow.first(). */
suspend fun firstValue(flow: Flow<*>): Any? = flow.first()

/** The reason a ConstraintsNotMet state carries (ConstraintTrackingHelper reads it as value). */
val ConstraintsState.ConstraintsNotMet.value: Int
    get() = reason

/** PathBuilder.resolveFor given the work spec itself. */
fun PathBuilder.resolveFor(spec: WorkSpec): ItemsStateFlow = resolveFor(WorkerResultHolder(spec))
