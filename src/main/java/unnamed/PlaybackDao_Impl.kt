/*
 * Each DAO method builds a ReadingDataQuery from the server id, a case number and the book or item
 * id. It runs that query through Room's performSuspending on the held database, and the reads cast
 * the result to the entity type.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/** Room's implementation of PlaybackDao: the query bodies are ReadingDataQuery cases 1, 2, 22 and 23. */
class PlaybackDao_Impl(private val __db: RoomDatabase) : PlaybackDao {
  /** The database, for ProgressSaveJob's write. */
  val db: RoomDatabase get() = __db

  /** The insert of readaloud_resume_positions that ProgressSaveJob runs. */
  @JvmField val insertAdapter = ResumePositionInsertAdapter()

  /**
   * Reads pass isReadOnly true and inTransaction false. The deletes pass the reverse, so they run
   * as a write inside a transaction. A missing row gives null, and the nullable cast lets that
   * null through.
   */
  override suspend fun getPlaybackPreference(serverId: String, bookId: String): AudioPlaybackPreference? =
    performSuspending(__db, true, false, ReadingDataQuery(serverId, 1, bookId)) as AudioPlaybackPreference?

  override suspend fun deletePlaybackPreference(serverId: String, bookId: String) {
    performSuspending(__db, false, true, ReadingDataQuery(serverId, 2, bookId))
  }

  override suspend fun getReadAloudResumePosition(serverId: String, itemId: String): ReadAloudResumePosition? =
    performSuspending(__db, true, false, ReadingDataQuery(serverId, 22, itemId)) as ReadAloudResumePosition?

  override suspend fun deleteReadAloudResumePosition(serverId: String, itemId: String) {
    performSuspending(__db, false, true, ReadingDataQuery(serverId, 23, itemId))
  }
}
