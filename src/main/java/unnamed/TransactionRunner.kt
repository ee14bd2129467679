/*
 * Runs a suspend block. For indices other than 0 and 1 it runs the block only inside a Room
 * transaction, which it detects by RoomTransactions.Key in the scope's context.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class TransactionRunner(
    private val index: Int,
    private val block: suspend () -> Any?,
) {
    /**
     * Defaults to index 2, the path that checks for a transaction.
     */
    constructor(block: suspend () -> Any?) : this(2, block)

    /** The compiled suspend lambda's form: its index, its (unused, null) completion and the block. */
    constructor(index: Int, completion: Continuation<*>?, block: suspend () -> Any?) : this(index, block)

    suspend fun invoke(scope: Any): Any? {
        when (index) {
            0, 1 -> return block()
        }
        // A scope that is not a CoroutineScope fails this cast.
        val hasTransaction = (scope as CoroutineScope)
            .coroutineContext
            .get(RoomTransactions.Key) != null
        if (hasTransaction) {
            return block()
        } else {
            throw IllegalStateException("Expected a TransactionElement in the CoroutineContext but none was found.")
        }
    }
}
