package unnamed

import androidx.room.Dao
import androidx.room.Query

/**
 * LIMIT 1 returns a single row if several match the pair; no match gives null.
 */
@Dao
interface AudiobookDao {
    /** The saved listening position of one audiobook, or null when there is none. */
    @Query("SELECT * FROM audiobook_positions WHERE serverId = :serverId AND itemId = :itemId LIMIT 1")
    suspend fun getPosition(serverId: String, itemId: String): AudiobookPosition?
}
