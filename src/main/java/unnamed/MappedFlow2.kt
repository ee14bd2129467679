/*
 * Passes an upstream SwitchFlow through, wrapping each downstream collector by variant: 0 and 1 in
 * a FlowEmitter, any other value in a ForwardingCollector.
 */
package unnamed

import unnamed.AnyFlowCollector as FlowCollector

class MappedFlow2(val upstream: SwitchFlow, val variant: Int) : Flow2 {
    override suspend fun collect(collector: FlowCollector) {
        when (variant) {
            0 -> upstream.collect(FlowEmitter(collector, 8))
            1 -> upstream.collect(FlowEmitter(collector, 29))
            else -> upstream.collect(ForwardingCollector(collector, 16))
        }
    }
}
