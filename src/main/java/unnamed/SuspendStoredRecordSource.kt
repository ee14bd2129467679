package unnamed

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

/**
 * The record store over audiobook_positions (profile = serverId, category = itemId, value = the
 * position in seconds, timestamp = local edit time, recordedAt = last sync time), as
 * SuspendRecordSource implements it. Written from SuspendRecordSource's overrides; RemoteRecordStore
 * is the same store over reading_positions under other member names (RecordStore).
 */
interface SuspendStoredRecordSource {
    suspend fun storeValue(profile: String, category: String, value: Any, timestamp: Long, recordedAt: Long): Any?
    suspend fun getLastTimestamp(profile: String, category: String): Long?
    suspend fun fetchSnapshot(profile: String, category: String): StoredEntry
    suspend fun hasEntryAfter(profile: String, category: String, timestamp: Long): Boolean
    suspend fun upsertValue(profile: String, category: String, value: Any, timestamp: Long, recordedAt: Long): Any?
    suspend fun saveValue(profile: String, category: String, value: Any, timestamp: Long): Any?
    suspend fun isWithinRange(profile: String, category: String, startTime: Long, endTime: Long): Boolean
}

/** An audiobook_positions row under SuspendRecordSource's names (its StoredRecord). */
fun StoredRecord(profile: String, category: String, value: Double, timestamp: Long, recordedAt: Long): AudiobookPosition =
    AudiobookPosition(value, timestamp, recordedAt, profile, category)

/**
 * Renames only: the stored fields are read as they are, with no unit conversion.
 */
val AudiobookPosition.value: Double get() = positionSec
val AudiobookPosition.timestamp: Long get() = localUpdatedAt
val AudiobookPosition.recordedAt: Long get() = lastSyncedAt

/**
 * SuspendRecordSource.hasEntryAfter's body: PositionUpdater's kind 0 (marks an audiobook position
 * synced if it was not written again since [localUpdatedAt]), with its row count typed.
 */
class HasEntryAfterQuery(
    private val kind: Int,
    private val localUpdatedAt: Long,
    private val serverId: String,
    private val itemId: String,
) : (SQLiteConnection) -> Int {
    /**
     * The cast expects PositionUpdater to return a row count as an Int; any other result throws
     * ClassCastException.
     */
    override fun invoke(connection: SQLiteConnection): Int =
        PositionUpdater(kind, localUpdatedAt, serverId, itemId).invoke(connection) as Int
}

/**
 * The conditional write of SuspendRecordSource.upsertIfChanged over audiobook_positions: a position
 * from the server replaces the stored one only while the row has no local write waiting to be
 * sent. Returns the number of changed rows. Written from its caller; no file holds the body.
 */
class UpsertIfChangedQuery(
    private val positionSec: Double,
    private val updatedAt: Long,
    private val syncedAt: Long,
    private val serverId: String,
    private val itemId: String,
) : (SQLiteConnection) -> Int {
    override fun invoke(connection: SQLiteConnection): Int {
        // The last condition keeps rows with an unsent local edit. For example, localUpdatedAt
        // 2000 with lastSyncedAt 1500 is kept, while 1500 with 1500 is replaced.
        val statement = connection.prepare(
            "UPDATE audiobook_positions SET positionSec = ?, localUpdatedAt = ?, lastSyncedAt = ? WHERE serverId = ? AND itemId = ? AND localUpdatedAt <= lastSyncedAt"
        )
        // Binding indexes are 1-based and follow the placeholder order of the statement above.
        try {
            statement.bindDouble(1, positionSec)
            statement.bindLong(2, updatedAt)
            statement.bindLong(3, syncedAt)
            statement.bindText(4, serverId)
            statement.bindText(5, itemId)
            // One step runs the update; an UPDATE yields no result rows.
            statement.step()
            // This is 0 when the row is missing or has a pending local edit, and 1 when it was
            // replaced.
            return getTotalChangedRows(connection)
        } finally {
            // Closed in finally, so the statement is released even when binding or stepping
            // throws.
            statement.close()
        }
    }
}
