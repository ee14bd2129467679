/*
 * Runs one guarded UPDATE of a reading-position row on a Room SQLite connection and returns the
 * changed-row count that Room reads from that connection. A result of 0 means the row is absent or
 * holds a local edit not yet synced.
 */
package unnamed

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

/**
 * The conditional write of RemoteRecordStore.upsert over reading_positions: a value from the
 * server replaces the stored one only while the row has no local edit waiting to be sent
 * (localUpdatedAt <= lastSyncedAt). Returns the number of changed rows. Written from its caller;
 * no file holds the body.
 */
class ReadingPositionUpsert(
    private val updatedAt: Long,
    private val syncedAt: Long,
    private val value: String,
    private val serverId: String,
    private val itemId: String,
) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        // For example, localUpdatedAt 500 with lastSyncedAt 400 fails the guard, so the server
        // value is dropped and the count is 0.
        val statement = connection.prepare(
            "UPDATE reading_positions SET cfi = ?, localUpdatedAt = ?, lastSyncedAt = ? WHERE serverId = ? AND itemId = ? AND localUpdatedAt <= lastSyncedAt"
        )
        try {
            statement.bindText(1, value)
            statement.bindLong(2, updatedAt)
            statement.bindLong(3, syncedAt)
            statement.bindText(4, serverId)
            statement.bindText(5, itemId)
            // One step runs the UPDATE; it returns no rows to read.
            statement.step()
            return getTotalChangedRows(connection)
        } finally {
            // Closing in finally releases the statement even when a bind or the step throws.
            statement.close()
        }
    }
}
