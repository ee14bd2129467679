package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector of MappedFlow2's variants 0 and 1 (keys 8 and 29). No file holds it and nothing
 * builds MappedFlow2, so no map is known for either key: each value goes to [downstream] as it is.
 */
class FlowEmitter(
    private val downstream: FlowCollector<Any?>,
    private val key: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Each value passes downstream unchanged and in order, whatever the key.
        downstream.emit(value)
    }
}
