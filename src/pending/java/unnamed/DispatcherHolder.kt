package unnamed

import java.util.ArrayList

class DispatcherHolder(val database: DatabaseQueryRunner) {

    /**
     * The cache is created once per holder with a fixed argument of 9.
     */
    val cache = GridComposables(9)

    suspend fun fetchAndCache(
        itemId: String,
        paths: ArrayList<String>,
    ) {
        // The two operations run as separate write transactions in this order, so the second does
        // not share a rollback with the first.
        CoroutineUtils.performSuspending(
            database = database,
            isReadOnly = false,
            inTransaction = true,
            operation = LibraryQueryLambda(itemId, 1),
        )
        CoroutineUtils.performSuspending(
            database = database,
            isReadOnly = false,
            inTransaction = true,
            operation = DispatchLambda2(6, this, paths),
        )
    }
}
