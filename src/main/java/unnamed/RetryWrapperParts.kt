package unnamed

import androidx.room.InvalidationTracker
import androidx.room.Transactor
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * What RetryWrapper (Room's write-transaction step of RoomDatabase.internalPerform) calls: the
 * database's invalidation tracker synced before the outermost transaction and refreshed after it,
 * and the transaction run on the connection's Transactor.
 */

/** The database's invalidation tracker, as RetryWrapper's handle. */
fun DatabaseQueryRunner.handle(): InvalidationHandle = InvalidationHandle(database.invalidationTracker)

/**
 * Room's InvalidationTracker around a write transaction: [acquire] syncs its triggers; [tracker]
 * refreshes with [key] and [value], the tracker's scheduled and completed callbacks (its
 * refreshAsync).
 */
class InvalidationHandle(private val source: InvalidationTracker) {
    @JvmField val tracker = TriggerTracker(source)
    // Both callbacks are looked up by name on the tracker, and each handle builds its own.
    @JvmField val key: Function0<Unit> = TriggerTracker.callback(source, "onRefreshScheduled")
    @JvmField val value: Function0<Unit> = TriggerTracker.callback(source, "onRefreshCompleted")

    // Suspends until the triggers are synced; this must finish before the outermost transaction
    // starts, or its writes may not be seen by the tracker.
    suspend fun acquire(): Any? = suspendCoroutineUninterceptedOrReturn { TriggerTracker.sync(source, it) }
}

/** Transactor.withTransaction of the given type, with the runner as its block. */
suspend fun Transactor.run(type: Transactor.SQLiteTransactionType, runner: TransactionRunner): Any? =
    withTransaction(type) { runner.invoke(this) }
