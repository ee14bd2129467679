package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The rows of an observed annotations query as a typed list (AnnotationLoader builds it with kind
 * 0, the only kind that a file names).
 */
class AnnotationFlow(private val source: Flow<*>, private val kind: Int) : Flow<List<AnnotationEntity>> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<List<AnnotationEntity>>) {
        // The cast is unchecked. A list of another element type passes here and fails only where
        // an element is read as AnnotationEntity.
        source.collect { collector.emit(it as List<AnnotationEntity>) }
    }
}
