package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Dismissed books and candidates (readaloud_dismissals). The callers hold this DAO under the type
 * name BookWriter (AudiobookSync, BookSyncRepository).
 */
@Dao
interface ReadaloudDismissalDao {
  /** Stores a dismissal (BookSyncRepository.storeBook, storeCandidate). */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun write(dismissal: SyncTarget)

  /** Every dismissal of one Storyteller book, in any scope (AudiobookSync.sync). */
  @Query("SELECT * FROM readaloud_dismissals WHERE storytellerServerId = :storytellerServerId AND storytellerBookId = :storytellerBookId")
  suspend fun getCandidates(storytellerServerId: String, storytellerBookId: String): List<SyncTarget>

  /** Whether the whole book is dismissed (AudiobookSync.sync). */
  @Query("SELECT COUNT(*) > 0 FROM readaloud_dismissals WHERE storytellerServerId = :storytellerServerId AND storytellerBookId = :storytellerBookId AND scope = 'BOOK'")
  suspend fun filterPairs(storytellerServerId: String, storytellerBookId: String): Boolean

  /**
   * Removes the whole-book dismissal. syncEffectLambda calls it inlined, so the name is not the
   * caller's.
   */
  @Query("DELETE FROM readaloud_dismissals WHERE storytellerServerId = :storytellerServerId AND storytellerBookId = :storytellerBookId AND scope = 'BOOK'")
  suspend fun deleteBookDismissal(storytellerServerId: String, storytellerBookId: String)
}
