/*
 * Reads string lists from two Room-backed sources. Titles matching a query come from the secondary
 * source and labels from the primary one, and the names from both are merged without duplicates.
 */
package unnamed

import androidx.room.util.performSuspending
import java.io.Serializable

class SourceListFetcher(
    private val primarySource: SourceApi,
    private val secondarySource: SourceApi2,
) {
    suspend fun fetchTitles(query: String): Serializable {
        // The query runs on a read-only connection and not in a transaction.
        val items = performSuspending(secondarySource.db, true, false) { connection ->
            SourceApi2.selectMatching(connection, query)
        }
        // Capacity matches the result size when the result is a Collection and is 10 otherwise,
        // which only presizes the list.
        return ArrayList<String>(
            if (items is Collection<*>) items.size else 10,
        ).let { list ->
            val iterator = items.iterator()
            while (iterator.hasNext()) {
                list.add(iterator.next().getTitle())
            }
            list
        }
    }

    suspend fun fetchLabels(query: String): Serializable {
        val items = performSuspending(primarySource.db, true, false) { connection ->
            SourceApi.selectMatching(connection, query)
        }
        return ArrayList<String>(
            if (items is Collection<*>) items.size else 10,
        ).let { list ->
            val iterator = items.iterator()
            while (iterator.hasNext()) {
                list.add(iterator.next().getLabel())
            }
            list
        }
    }

    suspend fun fetchCombined(): List<String> {
        val primaryItems = performSuspending(primarySource.db, true, false) { connection ->
            SourceApi.selectAllNames(connection)
        }
        val secondaryTitles = performSuspending(secondarySource.db, true, false) { connection ->
            SourceApi2.selectAllNames(connection)
        }
        // toSet keeps the order of first occurrence, so ["a","b"] and ["b","c"] give
        // ["a","b","c"].
        return (primaryItems + secondaryTitles).toSet().toList()
    }
}
