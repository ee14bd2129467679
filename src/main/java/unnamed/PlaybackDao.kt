package unnamed

import androidx.room.Dao
import androidx.room.Query

/**
 * The reads use LIMIT 1, so only one row comes back even if several share the server and book or
 * item. The deletes remove every matching row.
 */
@Dao
interface PlaybackDao {
    /** The speed preference of one book, or null when none is stored. */
    @Query("SELECT * FROM audio_playback_preferences WHERE serverId = :serverId AND bookId = :bookId LIMIT 1")
    suspend fun getPlaybackPreference(serverId: String, bookId: String): AudioPlaybackPreference?

    @Query("DELETE FROM audio_playback_preferences WHERE serverId = :serverId AND bookId = :bookId")
    suspend fun deletePlaybackPreference(serverId: String, bookId: String)

    /** Where read-aloud playback of one item stopped, or null when nothing is stored. */
    @Query("SELECT * FROM readaloud_resume_positions WHERE serverId = :serverId AND itemId = :itemId LIMIT 1")
    suspend fun getReadAloudResumePosition(serverId: String, itemId: String): ReadAloudResumePosition?

    @Query("DELETE FROM readaloud_resume_positions WHERE serverId = :serverId AND itemId = :itemId")
    suspend fun deleteReadAloudResumePosition(serverId: String, itemId: String)
}
