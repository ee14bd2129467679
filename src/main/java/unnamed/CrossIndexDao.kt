package unnamed

import androidx.room.Dao
import androidx.room.Query

/**
 * Cross-EPUB position maps (cross_epub_index). No caller in src names this DAO or a member of it;
 * the member is the generated query body.
 */
@Dao
interface CrossIndexDao {
  /** The index built for one pair of EPUB checksums, or null. */
  @Query("SELECT * FROM cross_epub_index WHERE absEpubChecksum = :absEpubChecksum AND storytellerEpubChecksum = :storytellerEpubChecksum LIMIT 1")
  suspend fun get(absEpubChecksum: String, storytellerEpubChecksum: String): CrossEpubIndex?
}
