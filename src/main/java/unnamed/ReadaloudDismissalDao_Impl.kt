/*
 * Implements each ReadaloudDismissalDao call through Room's performSuspending. The insert passes
 * this DAO and the dismissal to LambdaSwitch case 2, in a writable transaction. The queries pass
 * their two Storyteller keys to ReadingDataQuery cases 15 to 17, as read-only or writable calls.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow

/**
 * Room's implementation of ReadaloudDismissalDao: ReadingDataQuery cases 15 to 17, write in
 * LambdaSwitch case 2.
 */
class ReadaloudDismissalDao_Impl(@JvmField val __db: RoomDatabase) : ReadaloudDismissalDao {
  @JvmField val insertAdapter = InsertAdapter(12)

  override suspend fun write(dismissal: SyncTarget) {
    performSuspending(__db, false, true, LambdaSwitch(2, this, dismissal))
  }

  override suspend fun getCandidates(storytellerServerId: String, storytellerBookId: String): List<SyncTarget> =
    performSuspending(__db, true, false, ReadingDataQuery(storytellerServerId, 15, storytellerBookId)) as List<SyncTarget>

  /**
   * The block's result is cast to Boolean, the query's COUNT(*) > 0.
   */
  override suspend fun filterPairs(storytellerServerId: String, storytellerBookId: String): Boolean =
    performSuspending(__db, true, false, ReadingDataQuery(storytellerServerId, 16, storytellerBookId)) as Boolean

  override suspend fun deleteBookDismissal(storytellerServerId: String, storytellerBookId: String) {
    performSuspending(__db, false, true, ReadingDataQuery(storytellerServerId, 17, storytellerBookId))
  }
}
