@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow

/**
 * Room's implementation of AnnotationDao: ReadingDataQuery case 0 reads. The generated body of the
 * write is SwitchLambda case 3, which HighlightCreator runs too.
 */
class AnnotationDao_Impl(private val __db: RoomDatabase) : AnnotationDao {
  /**
   * Nothing in this class reads insertAdapter. The insert runs through SwitchLambda case 3
   * instead.
   */
  @JvmField val insertAdapter = InsertAdapter(0)

  /** The database that HighlightCreator runs its write (SwitchLambda case 3) on. */
  val database: RoomDatabase get() = __db

  /**
   * Room runs the query again each time the annotations table changes. The false means the read is
   * not wrapped in a transaction.
   */
  override fun observeAnnotations(serverId: String, itemId: String): Flow<List<AnnotationEntity>> =
    createFlow(__db, false, arrayOf("annotations"), ReadingDataQuery(serverId, 0, itemId)) as Flow<List<AnnotationEntity>>

  override suspend fun insert(annotation: AnnotationEntity) {
    // Runs writable (not read-only) and inside a transaction, so a failing insert leaves the table
    // as it was.
    performSuspending(__db, false, true, SwitchLambda(3, this, annotation))
  }
}
