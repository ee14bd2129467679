@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.room.withTransaction
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

// What BookRepository (ProviderFactory index 48) and ReadAloudSyncer (index 59) call that no file
// holds, written from their calls.

/** The outcome of one of BookRepository's syncs (BookRepository names it SyncResult). */
sealed class LibrarySyncResult {
    /**
     * NotSignedIn and Success are single objects, so callers may compare them by identity; only
     * Error carries data, its cause.
     */
    object NotSignedIn : LibrarySyncResult()
    class Error(@JvmField val error: Exception) : LibrarySyncResult()
    object Success : LibrarySyncResult()
}

/** The format as library_items stores it: "epub", "pdf", or "none" for no ebook. */
fun EbookFormat.toKey(): String = name.lowercase()

/** The server kinds of the servers table's serverType. */
enum class BookType { AUDIOBOOKSHELF, STORYTELLER }

// BookRepository's names for the fields of the rows and results.
val LibraryItemEntity.itemId: String get() = id
/**
 * These getters only rename; each one reads its field on every call and stores nothing of its own.
 */
val LibrariesLoaded.items: List<RemoteLibrary> get() = libraries
val NetworkLibraryItem.progress: Float? get() = readingProgress
val NetworkLibraryItem.format: EbookFormat get() = ebookFormat
val NetworkLibraryItem.ebookIno: String? get() = ebookFileIno
val NetworkLibraryItem.durationSec: Double get() = audioDurationSec

/** FileUploadHandler's name for the ebook file's ino, the source id of its download. */
val ValueHolder.sourceId: String? get() = ebookFileIno

/** A book of a collection, by its id. */
class CollectionBook(@JvmField val id: String)

/**
 * A new CollectionBook is made for each id on every read, in bookIds' order; an empty bookIds
 * gives an empty list.
 */
val RemoteCollection.books: List<CollectionBook> get() = bookIds.map { CollectionBook(it) }

/** The collections call tells no cover; CollectionDao.replaceCollections gives the rows their library. */
val RemoteCollection.coverUrl: String? get() = null

/** SyncWorker.run() and CleanupJob.run() as BookRepository calls them. */
suspend fun AudiobookSync.run() = sync()

/**
 * This hands on to the companion's sync, with this syncer as its argument.
 */
suspend fun ReadAloudSyncer.run() = ReadAloudSyncer.sync(this)

/**
 * Told that an item was opened (its open time is already written); the item's progress is synced
 * when it is read or closed, so nothing more is done here. No file holds this member's body.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun SyncManager.onItemOpened(itemId: String) {
}

// ReadAloudSyncer's names: the Storyteller book fields, the DAO's rows, the DAO's database.
val SyncedBook.details: String? get() = isbn
val SyncedBook.notes: String? get() = asin
val LastOpenedRow.value: Long get() = lastOpenedAt
val ItemProgressRow.itemId: String get() = id
val ItemProgressRow.progress: Float get() = readingProgress
/**
 * The field named dispatcher holds the RoomDatabase that the repository's transactions run on.
 */
val LibraryItemRepository.database: RoomDatabase get() = dispatcher

/** The format key of a Storyteller book's readaloud EPUB (ReadAloudSyncer calls it IdGenerator). */
class FormatKey(private val key: String) {
    /**
     * This always returns the key given at construction, so DEFAULT yields "epub" on every call.
     */
    fun next(): String = key

    companion object {
        @JvmField val DEFAULT = FormatKey("epub")
    }
}

/** The clock ReadAloudSyncer reads. */
object ClockSource {
    /**
     * This is wall-clock time in epoch milliseconds, so it jumps if the device clock is changed.
     */
    @JvmField val system: () -> Long = { System.currentTimeMillis() }
}

/** Room's and the flows' suspending steps under ReadAloudSyncer's names. */
object SuspendUtils {
    suspend fun performQuery(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: Function1<SQLiteConnection, Any?>): Any? =
        performSuspending(db, isReadOnly, inTransaction, block)

    /**
     * This suspends until the flow emits once, then stops collecting; a flow that completes
     * without a value throws NoSuchElementException.
     */
    suspend fun awaitFirst(flow: Flow<*>): Any? = flow.first()

    suspend fun runInTransaction(db: RoomDatabase, block: ReplaceItemsBlock) {
        // The removal of stale items and the writing of the new ones commit together, or not at
        // all.
        db.withTransaction { block.invoke() }
    }
}

/** The stored items of a library replaced by the given ones (LibraryItemRepository.removeStaleItems). */
class ReplaceItemsBlock(
    private val repository: LibraryItemRepository,
    private val libraryId: String,
    private val items: List<LibraryItemEntity>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) {
    /**
     * Only the repository, the library id and the items are used; the continuation and kind
     * arguments are accepted and dropped.
     */
    suspend fun invoke() = LibraryItemRepository.removeStaleItems(repository, libraryId, items)
}
