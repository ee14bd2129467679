/*
 * Marks one position row as synced on a Room connection: it picks the table by kind, binds the
 * sync time and the row's keys, runs one UPDATE and returns how many rows it changed.
 */
package unnamed

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

/**
 * A merged query body: marks a row synced at [syncedAt] if it was not edited again since
 * [localUpdatedAt] was read, and returns the number of changed rows; kind 0 on audiobook_positions
 * (SuspendRecordSource.isWithinRange, which names it WithinRangeQuery), kind 1 on
 * reading_positions (RemoteRecordStore.hasRecord). Written from its callers; no file holds the
 * body.
 */
class MarkSyncedQuery(
    private val localUpdatedAt: Long,
    private val serverId: String,
    private val itemId: String,
    private val syncedAt: Long,
    private val kind: Int,
) : (SQLiteConnection) -> Int {
    override fun invoke(connection: SQLiteConnection): Int {
        // Any kind other than 0 selects reading_positions, not only 1.
        val table = if (kind == 0) "audiobook_positions" else "reading_positions"
        // The localUpdatedAt condition makes this a compare-and-set: if the row was edited after
        // the value was read, its timestamp differs, nothing is updated and the result is 0.
        val statement = connection.prepare(
            "UPDATE $table SET lastSyncedAt = ? WHERE serverId = ? AND itemId = ? AND localUpdatedAt = ?"
        )
        try {
            statement.bindLong(1, syncedAt)
            statement.bindText(2, serverId)
            statement.bindText(3, itemId)
            statement.bindLong(4, localUpdatedAt)
            statement.step()
            // Example: a row whose localUpdatedAt still equals the value read gives 1; a missing
            // row or one edited since gives 0.
            return getTotalChangedRows(connection)
        } finally {
            // Closing in finally releases the statement even when binding or stepping throws.
            statement.close()
        }
    }
}
