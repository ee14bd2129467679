/*
 * Runs four database steps on one query runner in a fixed order: two driven by the title, then the
 * rating and tag lists queued through queueBooks with 0 and 1.
 */
package unnamed

import androidx.room.RoomDatabase as DatabaseQueryRunner
import kotlin.Any as Book
import unnamed.InsertAdapter as Queue
import unnamed.SeriesItemsDelete as LibraryQueryLambda

internal class LoaderPipeline(val scope: DatabaseQueryRunner) {
    val firstQueue = Queue(17)
    val secondQueue = Queue(18)

    suspend fun runPipeline(title: String?, rating: ArrayList<Book>?, tag: ArrayList<Book>?) {
        // Each suspending call completes before the next starts, so the title steps finish before
        // any book list is queued.
        CoroutineUtils.performSuspending(scope, false, true, LibraryQueryLambda(title))
        CoroutineUtils.performSuspending(scope, false, true, LibraryQueryTagLambda(title))
        CoroutineUtils.performSuspending(scope, false, true, queueBooks(this, rating, 0))
        CoroutineUtils.performSuspending(scope, false, true, queueBooks(this, tag, 1))
    }
}
