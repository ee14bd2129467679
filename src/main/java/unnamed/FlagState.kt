package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Written from its caller (SwitchLambda case 21): a boolean state flow; update sets it, or only from an expected value when one is given. */
class FlagState(initial: Boolean) {
    val flow = MutableStateFlow(initial)

    fun update(expected: Any?, value: Boolean) {
        // With an expected value, a mismatch leaves the flow as it was; the compareAndSet result
        // is dropped.
        if (expected == null) flow.value = value else flow.compareAndSet(expected as Boolean, value)
    }
}
