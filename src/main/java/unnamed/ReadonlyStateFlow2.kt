package unnamed

import kotlinx.coroutines.flow.StateFlow

/* kotlinx.coroutines under the name that ChapterNavigator and AudioPlaybackManager give it (Java can alias no type); it hands on to the library. */

/** The read-only view of a MutableFlowState (asStateFlow). */
class ReadonlyStateFlow2(flow: StateFlow<Any?>) : StateFlow<Any?> by flow {
    /** The flow it shows, as ActionReference reads the current chapter (valueHolder.getValue()). */
    @JvmField
    val valueHolder: StateFlow<Any?> = flow
}
