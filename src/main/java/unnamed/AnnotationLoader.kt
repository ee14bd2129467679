/*
 * Runs one reader task chosen by variant. With 0 it hands a publication search to ReaderHost. With
 * any other value it watches the annotations table, pairs each result with the highlight colors
 * and passes every PageState to a ReaderStateCollector.
 */
package unnamed

import unnamed.ReaderViewModel as ReaderHost
import unnamed.ReadingDataQuery as AnnotationQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

class AnnotationLoader(
    private val repository: ReaderHost,
    private val publicationKey: String,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (variant == 0) {
            ReaderHost.searchPublication(repository, publicationKey)
        } else {
            val annotationRepository = repository.annotationRepository
            val documentId = repository.documentId
            val dao = annotationRepository.dao
            val annotationFlow = AnnotationFlow(
                QueryFlows.observe(
                    dao.database,
                    arrayOf("annotations"),
                    AnnotationQuery(publicationKey, 0, documentId),
                ),
                0,
            )
            // combine emits only after both flows have produced a value, then again whenever
            // either one changes.
            combine(
                annotationFlow,
                repository.highlightColors
            ) { annotations, colors ->
                PageState(annotations, colors)
            }.collect(ReaderStateCollector(repository, 3))
        }
    }
}
