package unnamed

/**
 * A key-value record store keyed by (table, key) with two timestamps, as RemoteRecordStore
 * implements it over reading_positions (table = serverId, key = itemId). Written from
 * RemoteRecordStore's overrides.
 */
interface RecordStore {
    suspend fun fetchEntry(tableName: String, key: String): StoredEntry
    suspend fun saveEntry(tableName: String, key: String, value: Any, updatedAt: Long, createdAt: Long)
    suspend fun hasRecord(tableName: String, key: String, updatedAt: Long, createdAt: Long): Boolean
    suspend fun hasRecordAt(tableName: String, key: String, updatedAt: Long): Boolean
    suspend fun upsertValue(tableName: String, key: String, value: Any, updatedAt: Long, createdAt: Long): Any
    suspend fun fetchTimestamp(tableName: String, key: String): Long?
    suspend fun replaceEntry(tableName: String, key: String, value: Any, updatedAt: Long)
}

/** The base class of RemoteRecordStore; its callers use no member of it. */
abstract class StoreBase

/** One stored value with its local edit time (updatedAt) and last sync time (createdAt). */
data class StoredEntry(val value: Any?, val updatedAt: Long, val createdAt: Long)

/**
 * RemoteRecordStore reads a reading_positions row under the store's names: the value is the
 * position (cfi), updatedAt the local edit time, createdAt the last sync time.
 */
val ReadingPositionRow.value: String get() = cfi
/**
 * updatedAt is the local edit time and createdAt the last sync time, not a creation time. A row
 * counts as unsynced while the first exceeds the second.
 */
val ReadingPositionRow.updatedAt: Long get() = localUpdatedAt
val ReadingPositionRow.createdAt: Long get() = lastSyncedAt
