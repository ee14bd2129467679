package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * Stand-ins for the parts that IndexedFlow is written against. No file holds them: the collector
 * variants' bodies are lost, so each passes every value on to its downstream collector unchanged,
 * keeping the owner and variant number that the flow hands it.
 */

/** The flow that IndexedFlow collects from. */
typealias UpstreamFlow = Flow<Any?>

/** IndexedFlow's collector variants 0 to 3. */
class IndexedCollector(val downstream: FlowCollector<Any?>, val owner: FlowOwner, val variant: Int) : FlowCollector<Any?> {
    // Each value passes through unchanged; owner and variant do not affect emission.
    override suspend fun emit(value: Any?) = downstream.emit(value)
}

/** IndexedFlow's mapping collector (variant 4 for flow index 3). */
class MappingCollector(val downstream: FlowCollector<Any?>, val owner: FlowOwner, val variant: Int) : FlowCollector<Any?> {
    /**
     * Values pass through unchanged, exactly as in IndexedCollector.
     */
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
