package unnamed

import androidx.room.TransactionScope

/**
 * Reads which observed tables were invalidated, inside the immediate transaction that
 * [QueryLambda] opens; the ids of the invalidated tables come back as a set.
 */
interface InvalidatedTablesReader {
    /**
     * An empty set means none of the observed tables was invalidated.
     */
    suspend fun loadSet(transaction: TransactionScope<*>): Set<Int>
}
