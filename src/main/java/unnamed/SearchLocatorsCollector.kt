/*
 * Runs a search and collects the locators of each successful result page into one returned list.
 * The owner's searchResults is only cleared here and is not filled.
 */
package unnamed

import unnamed.ReaderViewModel as ReaderHost
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.services.search.SearchService

internal suspend fun searchLocators(
    owner: ReaderHost,
    searchService: SearchService,
    term: String,
): List<Locator> {
    owner.searchResults.clear()
    val iterator = searchService.search(term)
    return buildList {
        try {
            while (true) {
                val next = iterator.next()
                // Failed pages are skipped; a null page ends the search.
                if (next.isFailure) continue
                addAll(next.getOrNull()?.locators ?: break)
            }
        } finally {
            // Closing in finally also runs when next throws, so the iterator is closed on every
            // exit.
            iterator.close()
        }
    }
}
