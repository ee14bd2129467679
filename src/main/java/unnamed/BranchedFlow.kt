/*
 * Exposes one branch of a CombinedLinksFlow as its own flow, choosing per branch the collector
 * wrapper that carries each value downstream.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BranchedFlow(private val source: CombinedLinksFlow, private val branch: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (branch) {
            0 -> source.collect(TransformingCollector(collector, 0))
            1 -> source.collect(TransformingCollector(collector, 3))
            2 -> source.collect(TransformingCollector(collector, 4))
            else -> source.collect(EmittingCollector(collector, 13))
        }
    }
}
