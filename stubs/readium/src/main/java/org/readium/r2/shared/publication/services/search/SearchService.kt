package org.readium.r2.shared.publication.services.search

import org.jsoup.Jsoup
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.LocatorCollection
import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.util.Try
import org.readium.r2.shared.util.data.ReadError

/** Stand-in for Readium's search service (Readium is not served here). */
interface SearchService : Publication.Service {
    suspend fun search(query: String): SearchIterator
}

/** Pages of results, one page per resource with hits; null once all resources are read. */
interface SearchIterator {
    suspend fun next(): Try<LocatorCollection?, ReadError>

    suspend fun close() {
    }
}

/**
 * Finds the text, ignoring case, in the words of each HTML resource of the reading order, and
 * gives each hit as a locator with its progression in the resource and the text around it.
 */
class StringSearchService(private val publication: Publication) : SearchService {

    override suspend fun search(query: String): SearchIterator = object : SearchIterator {
        var index = 0

        override suspend fun next(): Try<LocatorCollection?, ReadError> {
            while (index < publication.readingOrder.size) {
                val link = publication.readingOrder[index++]
                if (link.mediaType?.contains("html") != true || query.isBlank()) continue
                val bytes = when (val read = publication.get(link.href)?.read()) {
                    is Try.Success -> read.value
                    is Try.Failure -> return Try.Failure(read.value)
                    null -> continue
                }
                val text = Jsoup.parse(String(bytes, Charsets.UTF_8)).body().text()
                val hits = ArrayList<Locator>()
                var at = text.indexOf(query, ignoreCase = true)
                while (at >= 0) {
                    hits += Locator(
                        link.href,
                        link.mediaType,
                        link.title,
                        Locator.Locations(progression = at.toDouble() / text.length),
                        Locator.Text(
                            text.substring((at - 50).coerceAtLeast(0), at),
                            text.substring(at, at + query.length),
                            text.substring(at + query.length, (at + query.length + 50).coerceAtMost(text.length)),
                        ),
                    )
                    at = text.indexOf(query, at + query.length, ignoreCase = true)
                }
                if (hits.isNotEmpty()) return Try.Success(LocatorCollection(hits))
            }
            return Try.Success(null)
        }
    }
}
