@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/** Room's implementation of CrossIndexDao: the query body is ReadingDataQuery case 9. */
class CrossIndexDao_Impl(private val __db: RoomDatabase) : CrossIndexDao {
  /**
   * Read-only and outside a transaction; the cast expects ReadingDataQuery case 9 to give a
   * CrossEpubIndex or null.
   */
  override suspend fun get(absEpubChecksum: String, storytellerEpubChecksum: String): CrossEpubIndex? =
    performSuspending(__db, true, false, ReadingDataQuery(absEpubChecksum, 9, storytellerEpubChecksum)) as CrossEpubIndex?
}
