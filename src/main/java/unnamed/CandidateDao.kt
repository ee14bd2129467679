package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/** Proposed Audiobookshelf matches for Storyteller books (readaloud_candidates). */
@Dao
interface CandidateDao {
  /** The candidates of one Storyteller server, re-emitted on change (BookSyncRepository). */
  @Query("SELECT * FROM readaloud_candidates WHERE storytellerServerId = :storytellerServerId")
  fun observe(storytellerServerId: String): Flow<List<CandidateRecord>>

  /** Adds the candidates found by a sync run (AudiobookSync.sync). */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insert(candidates: List<CandidateRecord>)

  /** Clears every candidate before a sync run writes its own (AudiobookSync.sync). */
  @Query("DELETE FROM readaloud_candidates")
  suspend fun purgeOverlaps()

  /** Removes the candidates of one Storyteller book (BookSyncRepository.storeBook). */
  @Query("DELETE FROM readaloud_candidates WHERE storytellerServerId = :storytellerServerId AND storytellerBookId = :storytellerBookId")
  suspend fun store(storytellerServerId: String, storytellerBookId: String)

  /** Same delete as [store], run after a link is confirmed (syncEffectLambda). */
  @Query("DELETE FROM readaloud_candidates WHERE storytellerServerId = :storytellerServerId AND storytellerBookId = :storytellerBookId")
  suspend fun save(storytellerServerId: String, storytellerBookId: String)

  /**
   * Removes one candidate (BookSyncRepository.storeCandidate). No generated body for this member
   * was found; the SQL is written from the key columns.
   */
  @Query("DELETE FROM readaloud_candidates WHERE storytellerServerId = :storytellerServerId AND storytellerBookId = :storytellerBookId AND absServerId = :absServerId AND absLibraryItemId = :absLibraryItemId")
  suspend fun deleteCandidate(
    storytellerServerId: String,
    storytellerBookId: String,
    absServerId: String,
    absLibraryItemId: String,
  )
}
