package unnamed

import androidx.room.Dao
import androidx.room.Query

/**
 * Per-book formatting overrides (book_formatting_preferences). No caller in src names this DAO or
 * a member of it; the members are the two generated query bodies.
 */
@Dao
interface BookPreferencesDao {
  /** The overrides of one item, or null when none are stored. */
  @Query("SELECT * FROM book_formatting_preferences WHERE serverId = :serverId AND itemId = :itemId LIMIT 1")
  suspend fun get(serverId: String, itemId: String): BookFormattingPreference?

  /** Removes the overrides of one item. */
  @Query("DELETE FROM book_formatting_preferences WHERE serverId = :serverId AND itemId = :itemId")
  suspend fun delete(serverId: String, itemId: String)
}
