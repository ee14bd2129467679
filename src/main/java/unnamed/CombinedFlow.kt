/*
 * Combines an array of source flows into one when collected, passing the collector, a MappedFlows
 * variant and a CombineTransform to CombineFlows.combine. Mode 0, 1 and 2 pick variants 0, 3 and
 * 4; any other mode uses variant 5 with transform 3.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import unnamed.CombineFlows as Objects2

class CombinedFlow(val flows: Array<Flow2>, val mode: Int) : Flow2 {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val unit = Unit
        when (mode) {
            0 -> Objects2.combine(collector, MappedFlows(flows, 0), CombineTransform(3, null, 0), flows)
            1 -> Objects2.combine(collector, MappedFlows(flows, 3), CombineTransform(3, null, 1), flows)
            2 -> Objects2.combine(collector, MappedFlows(flows, 4), CombineTransform(3, null, 2), flows)
            else -> Objects2.combine(collector, MappedFlows(flows, 5), CombineTransform(3, null, 3), flows)
        }
        return unit
    }
}
