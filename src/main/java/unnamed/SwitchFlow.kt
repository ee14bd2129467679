/*
 * Wraps an upstream Flow2 so that collecting it sends each upstream value through an adapter
 * chosen by caseIndex, with the downstream collector handed to that adapter. Most cases build a
 * KeyedCollector (imported as SwitchLambda) or a SwitchLambda2 with a fixed number; case 14
 * instead builds a SwitchCollector around a fresh AnyRef holder.
 */
package unnamed

import unnamed.AnyFlowCollector as FlowCollector
import unnamed.AnyRef as ResultHolder
import unnamed.KeyedCollector as SwitchLambda

class SwitchFlow(val upstream: Flow2, val caseIndex: Int) : Flow2 {
    // Each variant forwards upstream values through a differently keyed collector adapter.
    override suspend fun collect(collector: FlowCollector) {
        // Values 0 to 26 each pick their own adapter; any other value, including negatives and 27
        // or more, falls to the else branch, which uses SwitchLambda2 with 22.
        when (caseIndex) {
            0 -> upstream.collect(SwitchLambda(collector, 1))
            1 -> upstream.collect(SwitchLambda(collector, 2))
            2 -> upstream.collect(SwitchLambda(collector, 5))
            3 -> upstream.collect(SwitchLambda(collector, 6))
            4 -> upstream.collect(SwitchLambda(collector, 7))
            5 -> upstream.collect(SwitchLambda(collector, 10))
            6 -> upstream.collect(SwitchLambda(collector, 11))
            7 -> upstream.collect(SwitchLambda(collector, 13))
            8 -> upstream.collect(SwitchLambda(collector, 14))
            9 -> upstream.collect(SwitchLambda(collector, 15))
            10 -> upstream.collect(SwitchLambda(collector, 16))
            11 -> upstream.collect(SwitchLambda(collector, 17))
            12 -> upstream.collect(SwitchLambda(collector, 18))
            13 -> upstream.collect(SwitchLambda(collector, 21))
            14 -> {
                // A new holder is made on every collect call, so anything stored in it does not
                // carry over between separate collections of this flow.
                val holder = ResultHolder()
                upstream.collect(SwitchCollector(2, holder, collector))
            }
            15 -> upstream.collect(SwitchLambda(collector, 24))
            16 -> upstream.collect(SwitchLambda(collector, 25))
            17 -> upstream.collect(SwitchLambda(collector, 26))
            18 -> upstream.collect(SwitchLambda(collector, 27))
            19 -> upstream.collect(SwitchLambda(collector, 28))
            20 -> upstream.collect(SwitchLambda2(collector, 6))
            21 -> upstream.collect(SwitchLambda2(collector, 7))
            22 -> upstream.collect(SwitchLambda2(collector, 8))
            23 -> upstream.collect(SwitchLambda2(collector, 9))
            24 -> upstream.collect(SwitchLambda2(collector, 15))
            25 -> upstream.collect(SwitchLambda2(collector, 20))
            26 -> upstream.collect(SwitchLambda2(collector, 21))
            else -> upstream.collect(SwitchLambda2(collector, 22))
        }
    }
}
