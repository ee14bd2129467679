package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Room's block that CollectAction runs in its context (the body of Room's performSuspending): the
 * query on one of the database's connections, read-only or not, in a transaction or not
 * (CollectAction calls these two flags allowEmpty and forceRefresh). Room's own step is internal,
 * so this hands on to its public performSuspending.
 */
class CollectBlock(
    private val db: RoomDatabase,
    private val isReadOnly: Boolean,
    private val inTransaction: Boolean,
    private val block: Function1<Any?, Any?>,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    /**
     * The cast is unchecked: if block does not take a SQLiteConnection, the call fails with
     * ClassCastException once Room invokes it.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? =
        androidx.room.util.performSuspending(db, isReadOnly, inTransaction, block as (SQLiteConnection) -> Any?)
}
