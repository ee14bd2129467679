package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection

/*
 * ProgressMerger's row and query bodies, in no file: written from ProgressMerger, its one caller.
 * Its row (key, file, progression) is stored in readaloud_resume_positions, the one table of the
 * schema with two text keys and a `progression` column: Payload.itemId is the row's serverId and
 * Payload.fileId its itemId. The row carries no href, so a written row has an empty href and no
 * fragment.
 */

/** The key that a progression is stored under (BookSyncRepository gets it from SyncResolver). */
data class Payload(@JvmField val itemId: String, @JvmField val fileId: String)

/** One stored progression. */
data class Progress(@JvmField val itemId: String, @JvmField val fileId: String, @JvmField val progression: Float?)

/** RequestBuffer's database under ProgressMerger's name. */
val RequestBuffer.db: RoomDatabase get() = client

/** The query bodies of ProgressMerger's reads and deletes: kind 1 reads the row, kind 2 deletes it. */
class ProgressStatement(private val itemId: String, private val kind: Int, private val fileId: String) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        // Only kind 1 reads; every other kind falls through to the delete.
        if (kind == 1) {
            val statement = connection.prepare("SELECT serverId, itemId, progression FROM readaloud_resume_positions WHERE serverId = ? AND itemId = ? LIMIT 1")
            try {
                statement.bindText(1, itemId)
                statement.bindText(2, fileId)
                // No row for this key gives null, not an error.
                if (!statement.step()) return null
                // progression is nullable, and NULL stays null instead of reading as 0.0; the
                // double is narrowed to Float, so any precision beyond a float's is lost.
                return Progress(statement.getText(0), statement.getText(1), if (statement.isNull(2)) null else statement.getDouble(2).toFloat())
            } finally {
                // Closed in finally so the statement is freed even when a bind or a step throws.
                statement.close()
            }
        }
        val statement = connection.prepare("DELETE FROM readaloud_resume_positions WHERE serverId = ? AND itemId = ?")
        try {
            statement.bindText(1, itemId)
            statement.bindText(2, fileId)
            statement.step()
            // Unit only marks that the delete has run; no count of deleted rows is reported.
            return Unit
        } finally {
            statement.close()
        }
    }
}

/** ProgressMerger's write: kind 4 inserts the row through the DAO's insert adapter. */
class DaoCall(private val kind: Int, private val dao: RequestBuffer, private val row: Progress) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        dao.buffer.insert(connection, row)
        return Unit
    }
}
