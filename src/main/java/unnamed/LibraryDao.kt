package unnamed

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/**
 * Libraries of each server (libraries). The generated implementation is DispatcherHolder
 * (it writes out replaceBooks); its callers hold it as LocalBookDao
 * (BookRepository) and DispatcherHolder (ProviderFactory, getBookDao).
 */
@Dao
interface LibraryDao {
  /**
   * The libraries of one server, sorted by name (LibraryQueryLambda case 0). LoadLibrariesCoroutine
   * calls it inlined, as a flow on the "libraries" table.
   */
  @Query("SELECT * FROM libraries WHERE serverId = :serverId ORDER BY name ASC")
  fun observeLibraries(serverId: String): Flow<List<LibraryEntity>>

  /** One library of a server, or null (ReadingDataQuery case 11). */
  @Query("SELECT * FROM libraries WHERE serverId = :serverId AND id = :libraryId LIMIT 1")
  suspend fun getLibrary(serverId: String, libraryId: String): LibraryEntity?

  /** The ids of a server's libraries (DatabaseQueryFunction default case). */
  @Query("SELECT id FROM libraries WHERE serverId = :serverId")
  suspend fun getLibraryIds(serverId: String): List<String>

  /**
   * Sets the unsupported flag of one library (BookRepository.syncItemsWithProgress: true when every
   * item of the library has a format the reader cannot open). No generated body was found; the SQL
   * is written from the call.
   */
  @Query("UPDATE libraries SET isUnsupported = :isUnsupported WHERE serverId = :serverId AND id = :libraryId")
  suspend fun updateLibraryFormat(isUnsupported: Boolean, serverId: String, libraryId: String)

  /**
   * Replaces the server's libraries (BookRepository.syncBooks; DispatcherHolder). The delete
   * (LibraryQueryLambda case 1) and the insert (DispatchLambda2 case 6) each run in their own
   * write transaction.
   */
  suspend fun replaceBooks(serverId: String, libraries: List<LibraryEntity>)
}
