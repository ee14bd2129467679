/*
 * Copies books from remote storyteller servers into local library items, skipping entries synced
 * in the last ten minutes. The companion sync lists library entries, keeps only STORYTELLER ones,
 * checks lastSyncTimes, gets a token per entry and calls bookSync. bookSync fetches the remote
 * books on the IO dispatcher. It keeps the stored last-opened times and progress for the entry's
 * key, builds new item rows, and replaces the old rows in one transaction. A success time is
 * recorded only when bookSync returns true.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import unnamed.FormatKey as IdGenerator
import unnamed.ItemProgressRow as ItemProgress
import unnamed.LastOpenedRow as ItemTimestamp
import unnamed.LibraryApiFetcher as ServerRequestBlock
import unnamed.LibraryItemEntity as LibraryItem
import unnamed.LibraryQueryLambda as ItemQuery
import unnamed.RemoteSyncService as ReadAloudClient
import unnamed.SyncSession as LibraryBook
import unnamed.SyncedBooksFailed as BookFetchFailure
import unnamed.SyncedBooksLoaded as BookFetchSuccess
import unnamed.SyncedBooksResult as BookFetchResult

class ReadAloudSyncer(
    val api: ItemsApi,
    val coverFetcher: TokenProvider,
    val prefs: ReadAloudClient,
    val dispatchers: LibraryItemRepository
) {
    /**
     * Maps an entry id to the clock value of its last successful sync. It is only written after a
     * successful sync, so failed entries are retried on the next call.
     */
    val lastSyncTimes: ConcurrentHashMap<String, Long> = ConcurrentHashMap()

    /**
     * Fetches the books of a storyteller library entry and stores them as library items.
     * @return true if the books were fetched and stored, false if the fetch failed
     */
    suspend fun bookSync(book: LibraryBook, token: String): Boolean {
        val id = book.id
        // All rows for one entry share this key. The timestamp and progress queries and the
        // replacement all use it.
        val key = "readaloud:$id"

        val serverUrl = book.server.url
        val enabled = book.enabled
        val result = CoroutineBuilders.withContext(Dispatchers.IO, ServerRequestBlock(enabled, prefs, serverUrl, token, null, 3)) as BookFetchResult

        val remoteBooks = when (result) {
            is BookFetchSuccess -> result.books
            is BookFetchFailure -> return false
            else -> throw NoWhenBranchMatchedException()
        }

        val timestamps = SuspendUtils.performQuery(dispatchers.database, true, false, ItemQuery(key, 4)) as Iterable<ItemTimestamp>
        // With duplicate item ids, associate keeps the last row read.
        val timestampsById = timestamps.associate { it.itemId to it.value }

        val progressRows = SuspendUtils.performQuery(dispatchers.database, true, false, ItemQuery(key, 6)) as Iterable<ItemProgress>
        val progressById = progressRows.associate { it.itemId to it.progress }

        val bookId = book.id
        val items = remoteBooks.map { remote ->
            val itemId = remote.id.toString()
            val authors = remote.authors.joinToString(", ")
            val coverUrl = book.server.url + "/api/books/" + remote.id + "/cover"
            // Items without stored progress start at 0.0, so a fresh sync never drops progress
            // already saved for an existing item id.
            val progress = progressById[itemId] ?: 0.0f
            val generatedId = IdGenerator.DEFAULT.next()
            LibraryItem(
                bookId, itemId, key, remote.title, authors, coverUrl, progress, null, generatedId, false, 0.0,
                null, null, null, "", null, null, timestampsById[itemId], null, remote.details, remote.notes
            )
        }

        // The transaction writes all rows for the key in one step, so readers never see the entry
        // half replaced.
        SuspendUtils.runInTransaction(dispatchers.database, ReplaceItemsBlock(dispatchers, key, items, null, 3))
        return true
    }

    companion object {
        /**
         * Syncs every storyteller book that was not synced within the last ten minutes.
         */
        @JvmStatic
        suspend fun sync(newState: ReadAloudSyncer) {
            // If reading the book list throws, the whole sync works on an empty list and does
            // nothing.
            val libraryList = runCatching {
                SuspendUtils.awaitFirst(newState.api.observeBooks()) as List<LibraryBook>
            }.getOrNull() ?: emptyList()
            val books = libraryList.filter { item -> item.type == BookType.STORYTELLER }

            val currentTime = (ClockSource.system.invoke() as Number).toLong()

            for (book in books) {
                val lastSync = newState.lastSyncTimes[book.id]
                // With a stored time of 1,000,000 and a current time of 1,500,000, the gap is
                // 500,000 ms, below 600,000, so the entry is skipped.
                if (lastSync != null && (currentTime - lastSync) < 600000L) {
                    continue
                }

                val token = newState.coverFetcher.getToken(book.id)
                // Entries without a token are not synced and get no recorded time.
                if (token != null) {
                    // An exception from bookSync counts as failure, so the time is left unset. The
                    // stored time is the one read before the loop.
                    val result = runCatching { newState.bookSync(book, token) }.getOrDefault(false)
                    if (result) {
                        newState.lastSyncTimes[book.id] = currentTime
                    }
                }
            }
        }
    }
}
