package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * BookmarkSync's query body SimpleTask(19): the servers whose audiobook bookmarks changed locally
 * since their last sync. The first commit's body is MiscLambda case 19, which waits in src/pending
 * with its class; it is written here in the same form.
 */
class SimpleTask(private val kind: Int) : (SQLiteConnection) -> List<String> {
    override fun invoke(connection: SQLiteConnection): List<String> =
        queryTextColumn(connection, "SELECT DISTINCT serverId FROM audiobook_bookmarks WHERE localUpdatedAt > lastSyncedAt")
}
