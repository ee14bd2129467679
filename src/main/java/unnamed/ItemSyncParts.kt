package unnamed

import androidx.sqlite.SQLiteConnection

/*
 * ItemSyncWorker's query bodies, in no file: written from ItemSyncWorker, their one
 * caller. It replaces the items of one server: its items are library_items rows (InsertAdapter
 * kind 5, replacing a stored row) and its chapters the items' series_items rows (kind 6); both are
 * keyed by the server, as its two keyed deletes are.
 */

/** The keyed deletes: kind 9 removes a server's library_items rows, kind 8 its series_items rows. */
class SyncKeyStatement(private val serverId: String, private val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        // Any kind other than 9 deletes from series_items.
        val table = if (kind == 9) "library_items" else "series_items"
        // The table name comes from two fixed strings, so serverId is the only bound value.
        val statement = connection.prepare("DELETE FROM $table WHERE serverId = ?")
        try {
            statement.bindText(1, serverId)
            statement.step()
            return Unit
        } finally {
            // The statement is closed even when step throws.
            statement.close()
        }
    }
}

/** The inserts: kind 0 the items through the worker's item adapter, 1 the chapters. */
class SyncInsertStatement(private val worker: ItemSyncWorker, private val rows: List<*>, private val kind: Int) :
    (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        // Any kind other than 0 uses the chapter adapter.
        val adapter = if (kind == 0) worker.itemAdapter else worker.chapterAdapter
        adapter.insert(connection, rows as Iterable<Any?>)
        return Unit
    }
}
