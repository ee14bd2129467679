package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that hands each value on to [downstream] (MappedFlow2's default variant builds it
 * with kind 16; MultiSuspendLambda's cases 13 and 14 with kinds 0 and 1). No file holds it and no
 * caller shows a map for a kind, so every value goes on as it is.
 */
class ForwardingCollector(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Suspends until downstream has taken the value; kind plays no part in it.
     */
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
