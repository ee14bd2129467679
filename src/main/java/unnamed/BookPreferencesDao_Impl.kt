@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/** Room's implementation of BookPreferencesDao: the query bodies are ReadingDataQuery cases 7 and 8. */
class BookPreferencesDao_Impl(private val __db: RoomDatabase) : BookPreferencesDao {
  override suspend fun get(serverId: String, itemId: String): BookFormattingPreference? =
    performSuspending(__db, true, false, ReadingDataQuery(serverId, 7, itemId)) as BookFormattingPreference?

  override suspend fun delete(serverId: String, itemId: String) {
    performSuspending(__db, false, true, ReadingDataQuery(serverId, 8, itemId))
  }
}
