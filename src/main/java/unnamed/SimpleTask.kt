package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * BookmarkSync's query body SimpleTask(19): the servers whose audiobook bookmarks changed locally
 * since their last sync. It is MiscLambda case 19 under BookmarkSync's name; it hands on to it.
 */
class SimpleTask(private val kind: Int) : (SQLiteConnection) -> List<String> {
    /**
     * The cast is unchecked, so a non-string element fails only where the list is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(connection: SQLiteConnection): List<String> =
        MiscLambda(kind).invoke(connection) as List<String>
}
