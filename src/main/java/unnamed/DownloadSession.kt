/*
 * Implements ServerDao over a Room database by passing each operation to performSuspending or
 * createFlow, together with a numbered callback object that carries the query work. Writes run
 * with isReadOnly false inside a transaction, and reads run read-only outside one. saveServer
 * first reads the active server so it can decide the new record's active flag before inserting it.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow

class DownloadSession(private val database: RoomDatabase) : ServerDao {
    @JvmField val insertAdapter = InsertAdapter(19)

    /**
     * Two separate performSuspending calls run in order, each in its own transaction: the
     * DispatchFunction(5) callback first, then the key-based LibraryQueryLambda.
     */
    override suspend fun setActiveServer(key: String) {
        performSuspending(
            database,
            isReadOnly = false,
            inTransaction = true,
            DispatchFunction(5),
        )
        performSuspending(
            database,
            isReadOnly = false,
            inTransaction = true,
            LibraryQueryLambda(key, 25),
        )
    }

    override suspend fun saveServer(record: ServerRecord): ServerRecord? {
        // This is the same DispatchFunction(6) read that getActiveServer performs, so existing is
        // the current active server, or null when there is none.
        val existing = performSuspending(
            database,
            isReadOnly = true,
            inTransaction = false,
            DispatchFunction(6),
        )
        // isActive is set only when no existing record was found; the incoming record's own value
        // is ignored.
        val updated = ServerRecord(
            record.id,
            record.url,
            record.username,
            record.serverType,
            existing == null,
            record.insecureConnectionAllowed,
        )
        // The generated insert body is LambdaSwitch case 11.
        performSuspending(database, false, true, LambdaSwitch(11, this, updated))
        // Returns the rebuilt record instead of the argument, so the caller sees the computed
        // active flag.
        return updated
    }

    /**
     * The flow is tied to the "servers" table and runs DispatchFunction(4) again when that table
     * changes.
     */
    override fun observeServers(): Flow<List<ServerRecord>> =
        createFlow(database, false, arrayOf("servers"), DispatchFunction(4)) as Flow<List<ServerRecord>>

    override suspend fun getActiveServer(): ServerRecord? =
        performSuspending(database, true, false, DispatchFunction(6)) as ServerRecord?

    override suspend fun getServer(id: String): ServerRecord? =
        performSuspending(database, true, false, LibraryQueryLambda(id, 24)) as ServerRecord?

    override suspend fun deleteServer(id: String) {
        performSuspending(database, false, true, LibraryQueryLambda(id, 23))
    }

    companion object {
        /**
         * setActiveServer under the static name that its continuation shell (StateContinuation)
         * calls.
         */
        @JvmStatic
        suspend fun a(owner: DownloadSession, key: String?) = owner.setActiveServer(key as String)
    }
}
