package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/**
 * Room generates the implementation. REPLACE overwrites the whole row for an existing id, deleted
 * flag included.
 */
@Dao
interface AnnotationDao {
    /**
     * The live annotations of one item, oldest first; soft-deleted rows are left out. Collected by
     * AnnotationLoader (combined with the highlight colours).
     */
    @Query("SELECT * FROM annotations WHERE serverId = :serverId AND itemId = :itemId AND deleted = 0 ORDER BY createdAt ASC")
    fun observeAnnotations(serverId: String, itemId: String): Flow<List<AnnotationEntity>>

    /** Writes one annotation (HighlightCreator.createHighlight), replacing a row with the same id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(annotation: AnnotationEntity)
}
