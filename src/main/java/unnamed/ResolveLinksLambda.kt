/*
 * Turns the latest selection into a flow and emits everything from it. Variant 0 maps book ids to
 * combined book flows. The other variants filter link entries by name and then either emit the
 * filtered list or combine one book flow per remaining entry.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

// Body for flatMapLatest over the library's link sources; variant selects which source is resolved.
@Suppress("UNCHECKED_CAST")
internal fun resolveLinksLambda(
    variant: Int,
    viewModel: LibraryViewModel
): suspend FlowCollector<Any?>.(Any?) -> Unit = { value ->
    when (variant) {
        0 -> {
            val ids = value as List<String>
            // An empty id list emits a single empty list instead of combining zero flows.
            val flow: Flow<Any?> = if (ids.isEmpty()) {
                flowOf(emptyList<Any?>())
            } else {
                // Each book flow is wrapped together with its id, keeping the order of ids.
                val flows = ids.map { id -> KeyedFlow(viewModel.bookRepo.getBook(id), id, 0) }
                CombinedFlow(flows.toList().toTypedArray<Flow<*>>(), 0)
            }
            // emitAll suspends until the inner flow completes, and under flatMapLatest a newer
            // value cancels it.
            emitAll(flow)
        }
        1 -> {
            val selection = value as Triple<*, *, *>
            var links = selection.first as List<LinkEntry>
            val query = selection.second as String
            val resolveBooks = selection.third as Boolean
            // An empty query keeps every link; otherwise matching is a case-insensitive substring
            // test, so "ann" keeps "Joanna".
            if (query.isNotEmpty()) {
                links = links.filter { it.name.contains(query, ignoreCase = true) }
            }
            // Books are resolved only when requested and when at least one link survives the
            // filter; otherwise the filtered links themselves are emitted.
            val flow: Flow<Any?> = if (resolveBooks && links.isNotEmpty()) {
                val flows = links.map { viewModel.bookRepo.getAuthorOrNarratorBooks(it.id) }
                CombinedItemsFlow(flows.toList().toTypedArray<Flow<*>>(), links, viewModel, 1)
            } else {
                flowOf(links)
            }
            emitAll(flow)
        }
        else -> {
            // Every variant other than 0 and 1 treats the entries as BookEntry and resolves each
            // one with getBook rather than by author or narrator.
            val selection = value as Triple<*, *, *>
            var links = selection.first as List<BookEntry>
            val query = selection.second as String
            val resolveBooks = selection.third as Boolean
            if (query.isNotEmpty()) {
                links = links.filter { it.name.contains(query, ignoreCase = true) }
            }
            val flow: Flow<Any?> = if (resolveBooks && links.isNotEmpty()) {
                val flows = links.map { viewModel.bookRepo.getBook(it.id) }
                CombinedItemsFlow(flows.toList().toTypedArray<Flow<*>>(), links, viewModel, 0)
            } else {
                flowOf(links)
            }
            emitAll(flow)
        }
    }
}
