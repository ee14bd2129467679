package unnamed

import androidx.room.Dao
import androidx.room.Query

/**
 * Per-book formatting overrides (book_formatting_preferences). get and delete are the two
 * generated query bodies; saveFontSize is written for the EPUB reader's formatting, as no file
 * writes the table.
 */
@Dao
interface BookPreferencesDao {
  /** The overrides of one item, or null when none are stored. */
  @Query("SELECT * FROM book_formatting_preferences WHERE serverId = :serverId AND itemId = :itemId LIMIT 1")
  suspend fun get(serverId: String, itemId: String): BookFormattingPreference?

  /** Removes the overrides of one item. */
  @Query("DELETE FROM book_formatting_preferences WHERE serverId = :serverId AND itemId = :itemId")
  suspend fun delete(serverId: String, itemId: String)

  /** Keeps a font size for one item; its other overrides stay as they are. */
  suspend fun saveFontSize(serverId: String, itemId: String, fontSize: Float)
}
