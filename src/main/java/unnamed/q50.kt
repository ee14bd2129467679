package unnamed

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

/**
 * A query body of reading_positions that RemoteRecordStore.hasRecord runs (kind 1): marks a row
 * synced at [syncedAt] if it was not edited again since [localUpdatedAt] was read, and returns the
 * number of changed rows. Written from its caller; no file holds the body.
 */
class q50(
    private val localUpdatedAt: Long,
    private val serverId: String,
    private val itemId: String,
    private val syncedAt: Long,
    private val kind: Int,
) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        val statement = connection.prepare(
            "UPDATE reading_positions SET lastSyncedAt = ? WHERE serverId = ? AND itemId = ? AND localUpdatedAt = ?"
        )
        try {
            statement.bindLong(1, syncedAt)
            statement.bindText(2, serverId)
            statement.bindText(3, itemId)
            statement.bindLong(4, localUpdatedAt)
            statement.step()
            return getTotalChangedRows(connection)
        } finally {
            statement.close()
        }
    }
}
