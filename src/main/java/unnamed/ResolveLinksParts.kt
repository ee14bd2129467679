package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/*
 * ResolveLinksLambda's parts that no file holds, written from its calls: the library's link
 * lists (authors or narrators as LinkEntry, books as BookEntry), the books they resolve to through
 * the library view model's book repository, and the flows that combine them.
 */

/** An author or narrator link: its id (the name that items carry) and its name. */
data class LinkEntry(@JvmField val id: String, @JvmField val name: String)

/** A book link: the item id and its name. */
data class BookEntry(@JvmField val id: String, @JvmField val name: String)

/** The library view model's books as ResolveLinksLambda reads them, over its BookRepository. */
class LinkBooks(private val repository: BookRepository) {
    /** The stored item with this id (null when it is not in the library). */
    fun getBook(itemId: String): Flow<ValueHolder?> = flow { emit(repository.fetchItem(itemId)) }

    /** The stored items whose author (or narrator, stored in the same field) names this link. */
    fun getAuthorOrNarratorBooks(id: String): Flow<List<ValueHolder>> =
        repository.observeAllItems().map { items -> items.filter { it.author.contains(id, ignoreCase = true) } }
}

/**
 * A new LinkBooks is made on each read over the same repository; it keeps no state, so nothing is
 * lost between reads.
 */
val LibraryViewModel.bookRepo: LinkBooks get() = LinkBooks(repository)

/** A flow of one item keyed by its id: kind 0 emits (id, item) pairs. */
class KeyedFlow(private val source: Flow<*>, private val key: String, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each value the source emits goes on as Pair(key, value); a null item still emits, paired
        // with its key.
        source.collect { collector.emit(key to it) }
    }
}

/** CombinedFlow over flows of any type (ResolveLinksLambda's arrays). */
@Suppress("UNCHECKED_CAST")
fun CombinedFlow(flows: Array<out Flow<*>>, mode: Int): CombinedFlow = CombinedFlow(flows as Array<Flow2>, mode)

/**
 * The links whose books resolved: kind 0 keeps each BookEntry whose item is in the library, kind
 * 1 each LinkEntry with at least one book; re-emitted when the books change.
 */
class CombinedItemsFlow(
    private val flows: Array<Flow<*>>,
    private val links: List<*>,
    private val viewModel: LibraryViewModel,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // combine emits only after every flow has emitted once, then again on each new value of
        // any of them; with no flows it emits nothing, not even an empty list.
        combine(flows.toList()) { values ->
            links.filterIndexed { i, _ ->
                val value = values[i]
                // values[i] belongs to links[i], so flows and links must match in order and
                // length. Kind 1 keeps a link whose book list is non-empty; other kinds keep one
                // whose item is non-null. Example: links [a, b, c] with items [x, null, y] gives
                // [a, c].
                if (kind == 1) (value as List<*>).isNotEmpty() else value != null
            }
        }.collect { collector.emit(it) }
    }
}
