@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

/*
 * The listening sessions that SessionRepository keeps, which no file of the first commit holds:
 * its record (a row of the `sessions` table, version 37), the DAO it calls (`SessionService`, in
 * Room's generated form), and the query body it runs (`SessionLookup`). Written from
 * SessionRepository's and BookmarkObserver's calls.
 */

/** A row of `sessions`: one listening session of a user on a device, at a speed, under a label. */
data class SessionRecord(
    val id: String,
    val userId: String,
    val deviceId: String,
    val activityRate: Double,
    val transcriptWriterId: String,
    val createdAt: Long,
    val startTimestamp: Long,
    val endTimestamp: Long,
    val isActive: Boolean,
)

/** The sessions DAO (TortemexDatabase.getSessionService). */
class SessionService(val database: RoomDatabase) {
    /** Inserts the record, or replaces the one with its id. */
    suspend fun send(record: SessionRecord) {
        // Not read-only and run in a transaction, so the insert is applied whole or not at all.
        performSuspending(database, false, true) { connection ->
            connection.prepare(
                "INSERT OR REPLACE INTO `sessions` (`id`,`userId`,`deviceId`,`activityRate`,`transcriptWriterId`," +
                    "`createdAt`,`startTimestamp`,`endTimestamp`,`isActive`) VALUES (?,?,?,?,?,?,?,?,?)",
            ).use { statement ->
                statement.bindText(1, record.id)
                // Indexes are 1-based and follow the column list's order.
                statement.bindText(2, record.userId)
                statement.bindText(3, record.deviceId)
                statement.bindDouble(4, record.activityRate)
                statement.bindText(5, record.transcriptWriterId)
                statement.bindLong(6, record.createdAt)
                statement.bindLong(7, record.startTimestamp)
                statement.bindLong(8, record.endTimestamp)
                // SQLite has no boolean type, so isActive is stored as 1 or 0 and read back as
                // non-zero.
                statement.bindLong(9, if (record.isActive) 1L else 0L)
                // One step runs the insert; REPLACE drops a row with the same id first, so a
                // second send of an id overwrites it.
                statement.step()
            }
        }
    }
}

/** The sessions DAO's query bodies; kind 2 reads the record with the id, or null. */
class SessionLookup(private val id: String, private val kind: Int) : (SQLiteConnection) -> SessionRecord? {
    override fun invoke(connection: SQLiteConnection): SessionRecord? {
        // Only kind 2 has a body; any other kind fails with IllegalStateException instead of
        // running a wrong query.
        check(kind == 2) { "SessionLookup kind $kind" }
        return connection.prepare("SELECT * FROM `sessions` WHERE `id` = ?").use { statement ->
            statement.bindText(1, id)
            // No row with the id gives null rather than an exception.
            if (!statement.step()) return null
            // Columns are read by position, so this relies on SELECT * returning them in the
            // insert's order: id, userId, deviceId, activityRate, transcriptWriterId, createdAt,
            // startTimestamp, endTimestamp, isActive.
            SessionRecord(
                statement.getText(0), statement.getText(1), statement.getText(2), statement.getDouble(3),
                statement.getText(4), statement.getLong(5), statement.getLong(6), statement.getLong(7),
                statement.getLong(8) != 0L,
            )
        }
    }
}

/** The live bookmarks of an item, earliest first, again at each change (BookmarkObserver kind 0). */
fun SessionRepository.observeBookmarks(serverId: String, itemId: String): Flow<List<AudiobookBookmark>> =
    createFlow(service.database, false, arrayOf("audiobook_bookmarks"), ReadingDataQuery(serverId, 5, itemId))
        as Flow<List<AudiobookBookmark>>

/**
 * The newest live bookmark of an item made since the latest listening session started, or null
 * (BookmarkObserver kind 1).
 */
fun SessionRepository.observeCurrentSessionBookmarkId(serverId: String, itemId: String): Flow<String?> =
    createFlow(service.database, false, arrayOf("audiobook_bookmarks", "sessions")) { connection ->
        connection.prepare(
            "SELECT `id` FROM `audiobook_bookmarks` WHERE `serverId` = ? AND `itemId` = ? AND `deleted` = 0 AND " +
                "`createdAt` >= (SELECT IFNULL(MAX(`startTimestamp`), 0) FROM `sessions`) ORDER BY `createdAt` DESC LIMIT 1",
        ).use { statement ->
            statement.bindText(1, serverId)
            statement.bindText(2, itemId)
            // LIMIT 1 with createdAt descending yields the newest match. With no sessions MAX is
            // NULL and IFNULL makes the bound 0. With sessions starting at 1000 and 5000, only
            // bookmarks created at 5000 or later count. The flow watches both tables, so a new
            // session reruns the query.
            if (statement.step()) statement.getText(0) else null
        }
    }

/** What BookmarkObserver collects into the player's state: kind 0 the bookmarks, 1 the session's bookmark. */
class BookmarkCollector(private val owner: MediaPlayerViewModel, private val kind: Int) :
    kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Each emit replaces the whole UI state with a copy that changes one field.
        val state = owner.baseUiState
        // Any kind other than 0 is handled as kind 1.
        if (kind == 0) {
            // Only the List cast is checked; an element of the wrong type fails when it is read,
            // not here.
            state.value = state.value.copy(bookmarks = value as List<AudiobookBookmark>)
        } else {
            state.value = state.value.copy(sessionBookmarkId = (value as Pair<String?, *>).first)
        }
    }
}
