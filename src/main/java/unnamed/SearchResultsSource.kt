/*
 * Turns link rows from the DAO into SearchResult values: lookupSingle maps one row found by two
 * keys, and lookupAll runs a ReadingDataQuery and maps every returned row, copying the same five
 * fields in both cases.
 */
package unnamed

import java.io.Serializable
import unnamed.ReadaloudDao as LinkDao
import unnamed.SourceRecord as SearchResult

/** Looks up links through the DAO and maps them to search results. */
class SearchResultsSource(val source: LinkDao) {

    suspend fun lookupSingle(genreName: String, name: String): SearchResult? {
        val bookLink = source.find(genreName, name)
        // A missing row yields null, not an empty result.
        if (bookLink != null) {
            return SearchResult(
                title = bookLink.title,
                primaryAuthor = bookLink.primaryAuthor,
                coAuthorsCSV = bookLink.coAuthorsCSV,
                ageRatingLabel = bookLink.ageRatingLabel,
                averageRating = bookLink.averageRating
            )
        }
        return null
    }

    suspend fun lookupAll(book: String, name: String): Serializable {
        // The query result is cast to Iterable<BookLink>, so a query that returns no rows gives an
        // empty list.
        val links = CoroutineUtils.runQuery(source.database, true, false, ReadingDataQuery(book, 20, name)) as Iterable<BookLink>

        return links.map {
            SearchResult(
                title = it.title,
                primaryAuthor = it.primaryAuthor,
                coAuthorsCSV = it.coAuthorsCSV,
                ageRatingLabel = it.ageRatingLabel,
                averageRating = it.averageRating
            )
        } as Serializable
    }
}
