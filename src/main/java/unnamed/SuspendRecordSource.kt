/*
 * Reads and writes one stored numeric record per profile and category through a Room-backed
 * delegate. Incoming values are converted to Double before storage, and existence checks compare a
 * query result with zero. The save helpers read the existing record first so they can carry its
 * recordedAt, and in saveLatest its value, into the replacement row.
 */
package unnamed

import androidx.room.util.performSuspending
import unnamed.StoreBase as RecordSourceBase
import unnamed.StoredEntry as SnapshotResult
import unnamed.SyncDao_Impl as RecordStore
import unnamed.MarkSyncedQuery as WithinRangeQuery

class SuspendRecordSource(
    val delegate: RecordStore,
) : RecordSourceBase(), SuspendStoredRecordSource {

    /**
     * value must be a Number or the cast throws ClassCastException; an Int 3 is stored as 3.0.
     */
    override suspend fun storeValue(
        profile: String,
        category: String,
        value: Any,
        timestamp: Long,
        recordedAt: Long,
    ): Any? = delegate.insertRecord(
        StoredRecord(
            profile = profile,
            category = category,
            value = (value as Number).toDouble(),
            timestamp = timestamp,
            recordedAt = recordedAt,
        )
    )

    override suspend fun getLastTimestamp(
        profile: String,
        category: String,
    ): Long? = delegate.findRecord(profile, category)?.timestamp

    suspend fun getLastValue(
        profile: String,
        category: String,
    ): Double? = delegate.findRecord(profile, category)?.value

    /**
     * With no record, the snapshot holds a null value and zero for both times.
     */
    override suspend fun fetchSnapshot(
        profile: String,
        category: String,
    ): SnapshotResult =
        delegate.findRecord(profile, category)
            .let {
                SnapshotResult(it?.value, it?.timestamp ?: 0L, it?.recordedAt ?: 0L)
            }

    /**
     * True only when the query run through performSuspending returns a result above zero.
     */
    override suspend fun hasEntryAfter(
        profile: String,
        category: String,
        timestamp: Long,
    ): Boolean =
        performSuspending(
            delegate.database,
            false,
            true,
            HasEntryAfterQuery(0, timestamp, profile, category)
        ) > 0

    override suspend fun upsertValue(
        profile: String,
        category: String,
        value: Any,
        timestamp: Long,
        recordedAt: Long,
    ): Any? = upsertIfChanged(
        profile = profile,
        category = category,
        value = (value as Number).toDouble(),
        timestamp = timestamp,
        recordedAt = recordedAt,
    )

    override suspend fun saveValue(
        profile: String,
        category: String,
        value: Any,
        timestamp: Long,
    ): Any? = saveRecord(
        profile = profile,
        category = category,
        value = (value as Number).toDouble(),
        timestamp = timestamp,
    )

    override suspend fun isWithinRange(
        profile: String,
        category: String,
        startTime: Long,
        endTime: Long,
    ): Boolean =
        performSuspending(
            delegate.database,
            false,
            true,
            WithinRangeQuery(startTime, profile, category, endTime, 0)
        ) > 0

    /**
     * Tries an update first and returns true when it touched any row. If no row changed but a
     * record exists, it returns false without writing. It inserts a new row and returns true only
     * when no record exists.
     */
    suspend fun upsertIfChanged(
        profile: String,
        category: String,
        value: Double,
        timestamp: Long,
        recordedAt: Long,
    ): Boolean {
        val rowsUpdated = performSuspending(
            delegate.database,
            false,
            true,
            UpsertIfChangedQuery(value, timestamp, recordedAt, profile, category)
        )
        if (rowsUpdated > 0) return true

        // Tells a record the update left unchanged apart from no record at all, so the insert
        // below runs only when nothing was found.
        val existing = delegate.findRecord(profile, category)
        if (existing != null) return false

        delegate.insertRecord(
            StoredRecord(
                profile = profile,
                category = category,
                value = value,
                timestamp = timestamp,
                recordedAt = timestamp,
            )
        )
        return true
    }

    suspend fun saveRecord(
        profile: String,
        category: String,
        value: Double,
        timestamp: Long,
    ): Any? {
        // A missing record gives recordedAt 0, so a first save stores 0 there.
        val existing = delegate.findRecord(profile, category)
        return delegate.insertRecord(
            StoredRecord(
                profile = profile,
                category = category,
                value = value,
                timestamp = timestamp,
                recordedAt = existing?.recordedAt ?: 0L,
            )
        )
    }

    /**
     * Refreshes only the timestamp, keeping the existing value and recordedAt; with no record, the
     * row gets value 0.0 and recordedAt 0.
     */
    suspend fun saveLatest(
        profile: String,
        category: String,
        timestamp: Long,
    ): Any? {
        val existing = delegate.findRecord(profile, category)
        return delegate.insertRecord(
            StoredRecord(
                profile = profile,
                category = category,
                value = existing?.value ?: 0.0,
                timestamp = timestamp,
                recordedAt = existing?.recordedAt ?: 0L,
            )
        )
    }
}
