/*
 * Chooses which navigation entry a location query points to, and filters content items before
 * passing them with a reading order to ReaderHelpers.B. findIndex tries three steps in order: an
 * exact href match, then a match on the hrefs' w0('#'), then the nearest entry at or before the
 * query in the publication's reading order. When none of these finds an entry, it returns 0.
 */
package unnamed

import unnamed.Ready as PublicationHolder
import unnamed.ReaderState as PublicationState

class ReadingOrderSearch {

    fun findIndex(items: List<NavEntry>, query: String?, source: PublicationState?): Int {
        // A null query returns 0, the same result as finding no match.
        if(query == null) return 0
        val holder = source as? PublicationHolder
        // readingOrder stays empty unless source is a Ready holding a publication, and an empty
        // list disables the third step.
        val readingOrder = holder?.publication?.readingOrder?.map {
            it.url().toString()
        } ?: emptyList()

        // find index with exact equality, then index of item with same root, then same root in reading order scheme
        var index = 0
        if(items.isNotEmpty()) {
            val exact = items.indexOfFirst {
                it.href == query
            }
            if(exact >= 0) {
                index = exact
            } else {
                val root = query.w0('#')
                val sameRoot = items.indexOfFirst {
                    it.href.w0('#') == root
                }
                if(sameRoot >= 0) {
                    index = sameRoot
                } else if(readingOrder.isNotEmpty()) {
                    val rootScheme = readingOrder.map { it.w0('#') }
                    val rootIndex = rootScheme.indexOf(root)
                    if(rootIndex >= 0) {
                        var remaining = -1
                        var positionIndex = -1
                        items.forEachIndexed { idx, entry ->
                            val entryRoot = rootScheme.indexOf(entry.href.w0('#'))
                            // Keeps the entry whose w0('#') comes latest in the reading order
                            // without passing the query's. For example, with roots [a,b,c,d] and
                            // query root c (2), entries with roots d,a,b give idx 2 (b). Entries
                            // missing from the order get -1 and are skipped, and on ties the first
                            // entry wins.
                            if(entryRoot in 0..rootIndex && entryRoot > remaining) {
                                positionIndex = idx
                                remaining = entryRoot
                            }
                        }

                        if (positionIndex >= 0) index = positionIndex
                    }
                }

            }
        }
        return index
    }

    fun filter(items: Iterable<ContentItem>, excluded: Set<String>, readingOrder: List<String>) : List<ContentItem> {
        val items = items.filter {
            // Drops items whose id is excluded and any item of kind "readaloud".
            it.id !in excluded && it.kind != "readaloud"
        }

        return ReaderHelpers.B(items, readingOrder)
    }
}
