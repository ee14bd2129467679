/*
 * Writes a server's items and chapters into the Room database through four suspending calls made
 * in order: two statements keyed by the server id, then inserts of the item list and the chapter
 * list. A failure in a later call leaves the earlier calls' writes committed.
 */
package unnamed

import androidx.room.RoomDatabase as DatabaseQueryRunner
import androidx.room.util.performSuspending as performDatabaseCall
import unnamed.LibraryItemEntity as BookItemDto
import unnamed.SeriesItemEntity as MetadataInfo

class ItemSyncWorker(
    val database: DatabaseQueryRunner
) {
    val itemAdapter = InsertAdapter(5)
    val chapterAdapter = InsertAdapter(6)

    companion object {

        // Runs the four writes one after another, each in its own transaction
        @JvmStatic
        suspend fun syncItems(
            worker: ItemSyncWorker,
            serverId: String,
            items: ArrayList<BookItemDto>,
            chapters: ArrayList<MetadataInfo>
        ) {
            // The flags are isReadOnly false and inTransaction true, so each call is a write.
            performDatabaseCall(worker.database, false, true, SyncKeyStatement(serverId, 9))
            performDatabaseCall(worker.database, false, true, SyncKeyStatement(serverId, 8))
            performDatabaseCall(worker.database, false, true, SyncInsertStatement(worker, items, 0))
            performDatabaseCall(worker.database, false, true, SyncInsertStatement(worker, chapters, 1))
        }

    }
}
