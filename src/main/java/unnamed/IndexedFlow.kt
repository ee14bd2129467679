package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collects [upstream] through the collector variant selected by [index]. */
class IndexedFlow(
    val upstream: UpstreamFlow,
    val transform: FlowOwner,
    val index: Int
) : Flow<Any?> {
    /**
     * Indices 0 to 2 pass straight through to the same collector variant.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The collector index does not follow the flow index for the last two variants
        when (index) {
            0 -> upstream.collect(IndexedCollector(collector, transform, 0))
            1 -> upstream.collect(IndexedCollector(collector, transform, 1))
            2 -> upstream.collect(IndexedCollector(collector, transform, 2))
            // Index 3 builds a MappingCollector with variant 4, and every index above 3 falls back
            // to IndexedCollector variant 3, so flow and collector indices differ here.
            3 -> upstream.collect(MappingCollector(collector, transform, 4))
            else -> upstream.collect(IndexedCollector(collector, transform, 3))
        }
    }
}
