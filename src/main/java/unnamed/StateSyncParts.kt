package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * The states that SyncDelayJob and stateCollector hand on, in no file: written from those two
 * callers. A sink takes states, one by one (submit) or as a flow's values; an owner is a sink's
 * collector that remembers the last state it handed on, in one of two slots.
 */

/** How long SyncDelayJob lets a state settle before submitting it, in milliseconds. */
const val syncSettleDelay: Long = 300L

/** A state waiting to be handed on. */
class PendingState(@JvmField val value: Any?)

/** Takes states; a flow's values are submitted as they come. */
interface StateSink : FlowCollector<Any?> {
    suspend fun submit(state: PendingState)

    /**
     * A PendingState passes as it is and any other value is wrapped, so submit never sees a bare
     * value.
     */
    override suspend fun emit(value: Any?) = submit(value as? PendingState ?: PendingState(value))
}

/** The states to hand on, as a flow (stateCollector's StateSource). */
typealias SubmittedStates = Flow<Any?>

/** Hands a flow's states on to [sink] and remembers the last one (primary) or a secondary one (SyncDelayJob's and stateCollector's StateOwner). */
class StateSlotOwner(private val sink: StateSink) : FlowCollector<Any?> {
    var primaryState: PendingState? = null
    var secondaryState: PendingState? = null

    // primaryState is set only after submit returns, so it keeps the previous state if submit
    // throws. emit never touches secondaryState.
    override suspend fun emit(value: Any?) {
        val state = value as? PendingState ?: PendingState(value)
        sink.submit(state)
        primaryState = state
    }
}
