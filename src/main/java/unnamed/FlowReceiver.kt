package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector that kotlinx.coroutines' first() collects with until the first value, as its
 * decompiled frame (SuspendingCollectorContinuation) keeps it.
 */
interface FlowReceiver : FlowCollector<Any?>
