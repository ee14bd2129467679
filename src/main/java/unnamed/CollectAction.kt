/*
 * Runs a CollectBlock, built from the query runner, the two flags and the callback, through
 * withContext on the given context and returns that call's result.
 */
package unnamed

import androidx.room.RoomDatabase as DatabaseQueryRunner
import kotlin.coroutines.CoroutineContext as CoroutineScope3

class CollectAction(
    private val scope: CoroutineScope3,
    private val flow: DatabaseQueryRunner,
    private val allowEmpty: Boolean,
    private val forceRefresh: Boolean,
    private val callback: Function1<Any?, Any?>
) {
    suspend operator fun invoke(): Any? {
        val collector = CollectBlock(flow, allowEmpty, forceRefresh, callback, null)
        return CoroutineBuilders.withContext(scope, collector)
    }
}
