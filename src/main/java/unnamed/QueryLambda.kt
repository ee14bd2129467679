/*
 * Loads a set from owner. Kind 0 does this directly inside a given transaction. Kind 1 opens an
 * IMMEDIATE transaction on the Transactor and re-enters this class with kind 0.
 */
package unnamed

import android.database.SQLException
import androidx.room.TransactionScope
import androidx.room.Transactor

class QueryLambda(
    private val owner: InvalidatedTablesReader,
    private val kind: Int
) : suspend (Any?) -> Any? {
    override suspend operator fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val transaction = input as TransactionScope<*>
                return owner.loadSet(transaction)
            }
            else -> {
                val runner = input as Transactor
                // When a transaction is already open, kind 1 returns an empty set instead of
                // starting a nested one.
                if (runner.inTransaction()) {
                    return emptySet<Int>()
                }
                // a failing query yields an empty set
                try {
                    val ioContext = Transactor.SQLiteTransactionType.IMMEDIATE
                    val queryAction = QueryLambda(owner, 0)
                    // The set loaded by kind 0 comes back through withTransaction and is returned
                    // unchanged.
                    return runner.withTransaction(ioContext, queryAction) as Set<*>
                } catch (e: SQLException) {
                    return emptySet<Int>()
                }
            }
        }
    }
}
