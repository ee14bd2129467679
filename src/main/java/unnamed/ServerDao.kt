package unnamed

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/**
 * Servers the user signed in to (servers). The generated implementation is DownloadSession
 * (it writes out setActiveServer and saveServer) with the query bodies in DispatchFunction
 * (cases 4 to 6), LibraryQueryLambda (cases 23 to 25) and LambdaSwitch (case 11).
 */
@Dao
interface ServerDao {
  /** Every server, the active one first (DispatchFunction case 4). */
  @Query("SELECT * FROM servers ORDER BY isActive DESC, serverType ASC, username ASC, url ASC")
  fun observeServers(): Flow<List<ServerRecord>>

  /** The active server, or null when none is active (DispatchFunction case 6). */
  @Query("SELECT * FROM servers WHERE isActive = 1 LIMIT 1")
  suspend fun getActiveServer(): ServerRecord?

  /** One server by id, or null (LibraryQueryLambda case 24). */
  @Query("SELECT * FROM servers WHERE id = :id LIMIT 1")
  suspend fun getServer(id: String): ServerRecord?

  /** Deletes the server row only; its libraries and items are cleared separately (case 23). */
  @Query("DELETE FROM servers WHERE id = :id")
  suspend fun deleteServer(id: String)

  /**
   * Makes one server the only active one (DownloadSession). The two updates run one after
   * the other, each in its own write transaction, as in the generated implementation.
   */
  suspend fun setActiveServer(id: String)

  /**
   * Stores the server and returns the stored row (DownloadSession). The row becomes
   * active only when no server is active yet; the incoming isActive is not used.
   */
  suspend fun saveServer(server: ServerRecord): ServerRecord?
}
