/*
 * Runs one of two link operations when invoked: kind 0 deletes the link for the two arguments
 * through the link DAO, and any other kind runs a keyed task in that DAO's database.
 */
package unnamed

import androidx.room.util.performSuspending as runInDatabase
import unnamed.ReadingDataQuery as KeyedTask

class AsyncContinuation(
    val owner: BookSyncRepository,
    val firstArg: String,
    val secondArg: String,
    val kind: Int,
) {
    suspend operator fun invoke() {
        // Only kind 0 selects deletion, and every other value, negative ones included, falls to
        // the database task.
        when (kind) {
            0 -> {
                val dao = owner.linkDao
                dao.delete(firstArg, secondArg)
            }
            else -> {
                val dao = owner.linkDao
                runInDatabase(dao.database, false, true, KeyedTask(firstArg, 18, secondArg))
            }
        }
    }
}
