package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines' Dispatchers under the name ChapterWeightsLoader reads them by. */
object CoroutineDispatchers {
    /**
     * Dispatchers.IO is the library's shared pool, so reading it here creates no threads.
     */
    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO
}
