package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flow of WorkManager ConstraintsState as PathBuilder's constraint rules give it. */
class ItemsStateFlow(private val flow: Flow<*>) : Flow<Any?> {
    /**
     * Each upstream value is emitted again unchanged; only the element type widens to Any?.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect { collector.emit(it) }
}
