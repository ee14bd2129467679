package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/* kotlinx.coroutines under the name that ChapterNavigator and AudioPlaybackManager give it (Java can alias no type); it hands on to the library. */

/** A MutableStateFlow; updateState(expected, value) is the decompiled form of setting its value. */
class MutableFlowState(private val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {
    /**
     * The expected value is never compared: the new value is set unconditionally, not
     * compare-and-set.
     */
    fun updateState(expected: Any?, value: Any?) {
        flow.value = value
    }

    /**
     * JvmStatic lets Java call MutableFlowState.mutableOf(x) without going through Companion.
     */
    companion object {
        @JvmStatic
        fun mutableOf(initial: Any?): MutableFlowState = MutableFlowState(MutableStateFlow(initial))
    }
}
