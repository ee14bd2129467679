/*
 * Runs block in an IMMEDIATE transaction on the given transactor, wrapped in a TransactionRunner
 * with kind, and brackets that run by acquiring and releasing the source's handle when no
 * transaction is open.
 */
package unnamed

import androidx.room.Transactor as ConnectionTransactor
import androidx.room.Transactor.SQLiteTransactionType as TransactionType

internal class RetryWrapper(
    private val source: DatabaseQueryRunner,
    private val block: suspend () -> Any?,
    private val kind: Int,
) : suspend (ConnectionTransactor) -> Any? {
    override suspend fun invoke(scope: ConnectionTransactor): Any? {
        val startdispatcher = TransactionType.IMMEDIATE
        // Only the outermost transaction acquires and releases the handle
        if (!scope.inTransaction()) {
            this.source.handle().acquire()
        }
        val destfun = this.block
        val destdispatcher = TransactionRunner(kind, null, destfun)
        val result = scope.run(startdispatcher, destdispatcher)
        // Checked again after run returns, so a nested call that found a transaction open leaves
        // the release to the outer one.
        if (!scope.inTransaction()) {
            val handle = this.source.handle()
            handle.tracker.release(handle.key, handle.value)
        }
        return result
    }
}
