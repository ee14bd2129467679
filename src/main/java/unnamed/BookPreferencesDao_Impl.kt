/*
 * Implements BookPreferencesDao by handing each method's work to Room's performSuspending on the
 * database given at construction: get runs read-only outside a transaction, while delete and
 * saveFontSize run as writes inside one.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.room.util.performSuspending

/** Room's implementation of BookPreferencesDao: the query bodies are ReadingDataQuery cases 7 and 8; saveFontSize's is written here. */
class BookPreferencesDao_Impl(private val __db: RoomDatabase) : BookPreferencesDao {
  override suspend fun get(serverId: String, itemId: String): BookFormattingPreference? =
    performSuspending(__db, true, false, ReadingDataQuery(serverId, 7, itemId)) as BookFormattingPreference?

  override suspend fun delete(serverId: String, itemId: String) {
    performSuspending(__db, false, true, ReadingDataQuery(serverId, 8, itemId))
  }

  /**
   * Two statements run in one transaction: a row with only the two keys is inserted unless it
   * conflicts with a stored row, then fontSize is set on the matching row, so a stored row keeps
   * its other overrides.
   */
  override suspend fun saveFontSize(serverId: String, itemId: String, fontSize: Float) {
    performSuspending(__db, false, true) { connection: SQLiteConnection ->
      connection.prepare("INSERT OR IGNORE INTO book_formatting_preferences (serverId, itemId) VALUES (?, ?)").use {
        it.bindText(1, serverId)
        it.bindText(2, itemId)
        it.step()
      }
      connection.prepare("UPDATE book_formatting_preferences SET fontSize = ? WHERE serverId = ? AND itemId = ?").use {
        // bindDouble widens the Float, so 1.1f is stored as about 1.10000002.
        it.bindDouble(1, fontSize.toDouble())
        it.bindText(2, serverId)
        it.bindText(3, itemId)
        it.step()
      }
    }
  }
}
