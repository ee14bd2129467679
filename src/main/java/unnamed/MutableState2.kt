package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/* kotlinx.coroutines under the name that the decompiled Java files give its state flow (StateFlowImpl); it hands on to the library. */

/** A MutableStateFlow; update(expected, value) is the decompiled form of setting its value. */
@Suppress("UNCHECKED_CAST")
class MutableState2(flow: MutableStateFlow<*>) : MutableStateFlow<Any?> by (flow as MutableStateFlow<Any?>) {
    /**
     * The expected value is not checked; the value is always overwritten.
     */
    fun update(expected: Any?, value: Any?) {
        this.value = value
    }

    /** The same, under the name ReaderFunctionAdapter calls it by. */
    fun updateState(expected: Any?, value: Any?) {
        this.value = value
    }

    /** The same, under the name ReaderFunctionReference calls it by. */
    fun putValue(value: Any?) {
        // A state flow does not emit when the new value equals the current one.
        this.value = value
    }
}
