@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow

class DispatcherHolder(val database: RoomDatabase) : LibraryDao {

    /**
     * The insert adapter of the libraries table (InsertAdapter kind 9), created once per holder.
     */
    @JvmField val cache = InsertAdapter(9)

    /** The same adapter under the name of the insert's body (DispatchLambda2 case 6). */
    @JvmField val writer = cache

    override suspend fun replaceBooks(
        itemId: String,
        paths: List<LibraryEntity>,
    ) {
        // The two operations run in one write transaction in this order, so the second shares
        // a rollback with the first. The insert's generated body is DispatchLambda2 case 6,
        // which waits in src/pending (see README); the lambda below is that body.
        performSuspending(
            db = database,
            isReadOnly = false,
            inTransaction = true,
        ) { _connection ->
            LibraryQueryLambda(itemId, 1).invoke(_connection)
            cache.insert(_connection, paths)
        }
    }

    override fun observeLibraries(serverId: String): Flow<List<LibraryEntity>> =
        createFlow(database, false, arrayOf("libraries"), LibraryQueryLambda(serverId, 0)) as Flow<List<LibraryEntity>>

    override suspend fun getLibrary(serverId: String, libraryId: String): LibraryEntity? =
        performSuspending(database, true, false, ReadingDataQuery(serverId, 11, libraryId)) as LibraryEntity?

    override suspend fun getLibraryIds(serverId: String): List<String> =
        performSuspending(database, true, false, DatabaseQueryFunction(serverId, 29)) as List<String>

    override suspend fun updateLibraryFormat(isUnsupported: Boolean, serverId: String, libraryId: String) {
        performSuspending(database, false, true) { _connection ->
            val _stmt = _connection.prepare("UPDATE libraries SET isUnsupported = ? WHERE serverId = ? AND id = ?")
            try {
                _stmt.bindLong(1, if (isUnsupported) 1L else 0L)
                _stmt.bindText(2, serverId)
                _stmt.bindText(3, libraryId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }
}
