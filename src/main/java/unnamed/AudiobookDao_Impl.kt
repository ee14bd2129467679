@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/** Room's implementation of AudiobookDao: the query body is ReadingDataQuery case 6. */
class AudiobookDao_Impl(private val __db: RoomDatabase) : AudiobookDao {
  /**
   * true marks the query read-only; false runs it outside a transaction.
   */
  override suspend fun getPosition(serverId: String, itemId: String): AudiobookPosition? =
    performSuspending(__db, true, false, ReadingDataQuery(serverId, 6, itemId)) as AudiobookPosition?
}
