package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector of SwitchFlow's cases 20 to 27 and its default, keyed anew from 6 (SwitchFlow's
 * own comment). No file holds it and no caller builds SwitchFlow with those cases, so no map is
 * known: each value goes to [downstream] as it is.
 */
class SwitchLambda2(
    private val downstream: FlowCollector<Any?>,
    private val key: Int,
) : FlowCollector<Any?> {

    /**
     * The key plays no part here: every value passes downstream unchanged.
     */
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
