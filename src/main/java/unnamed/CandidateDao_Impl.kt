/*
 * Database operations for the readaloud candidate rows. observe returns a Flow that createFlow
 * builds over the readaloud_candidates table. Every other method runs through performSuspending as
 * a non-read-only call inside a transaction, handing Room a block that receives the connection.
 * deleteCandidate's block is written inline with a prepared statement.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow

/**
 * Room's implementation of CandidateDao: LibraryQueryLambda and ReadingDataQuery cases, the insert
 * in LambdaSwitch case 0; deleteCandidate, which has no generated body, is written here in Room's
 * form; purgeOverlaps runs LambdaDispatcher case 1.
 */
class CandidateDao_Impl(private val __db: RoomDatabase) : CandidateDao {
  @JvmField val insertAdapter = InsertAdapter(11)

  /**
   * createFlow re-runs the query and emits a new list each time Room invalidates
   * readaloud_candidates. The false runs each query outside a transaction.
   */
  override fun observe(storytellerServerId: String): Flow<List<CandidateRecord>> =
    createFlow(__db, false, arrayOf("readaloud_candidates"), LibraryQueryLambda(storytellerServerId, 16)) as Flow<List<CandidateRecord>>

  override suspend fun insert(candidates: List<CandidateRecord>) {
    performSuspending(__db, false, true, LambdaSwitch(0, this, candidates))
  }

  override suspend fun purgeOverlaps() {
    performSuspending(__db, false, true, LambdaDispatcher(1))
  }

  override suspend fun store(storytellerServerId: String, storytellerBookId: String) {
    performSuspending(__db, false, true, ReadingDataQuery(storytellerServerId, 14, storytellerBookId))
  }

  override suspend fun save(storytellerServerId: String, storytellerBookId: String) {
    performSuspending(__db, false, true, ReadingDataQuery(storytellerServerId, 14, storytellerBookId))
  }

  override suspend fun deleteCandidate(
    storytellerServerId: String,
    storytellerBookId: String,
    absServerId: String,
    absLibraryItemId: String,
  ) {
    // A row is removed only when all four key columns match; when none match, the statement
    // deletes nothing and raises no error.
    performSuspending(__db, false, true) { _connection ->
      val _stmt = _connection.prepare("DELETE FROM readaloud_candidates WHERE storytellerServerId = ? AND storytellerBookId = ? AND absServerId = ? AND absLibraryItemId = ?")
      try {
        _stmt.bindText(1, storytellerServerId)
        _stmt.bindText(2, storytellerBookId)
        _stmt.bindText(3, absServerId)
        _stmt.bindText(4, absLibraryItemId)
        _stmt.step()
      } finally {
        // Closing in finally releases the statement even when a bind or step throws.
        _stmt.close()
      }
    }
  }
}
