package unnamed

import unnamed.StateSlotOwner as StateOwner
import unnamed.SubmittedStates as StateSource

/**
 * Collects [second] into [first]. Mode 0 wraps [first] in a [StateOwner] before collecting.
 */
internal suspend fun stateCollector(
    mode: Int,
    first: StateSink,
    second: StateSource,
) {
    when (mode) {
        0 -> {
            second.collect(StateOwner(first))
        }
        1 -> {
            second.collect(first)
        }
        else -> {
            second.collect(first)
        }
    }
}
