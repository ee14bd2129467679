/*
 * Stores keyed string values per table through a reading-position DAO, and each row carries
 * updatedAt and createdAt timestamps. Plain reads and writes go through fetchRow and save.
 * Conditional writes hand a query object to FlowLibraryHelpers.T, cast the result to Int and count
 * anything above zero as success. replaceRecord and insertRecord read the current row first, so
 * its createdAt survives the rewrite, and for insertRecord its value does too.
 */
package unnamed

import unnamed.PositionUpdater
import unnamed.ReadingPositionDao_Impl as RecordDao

class RemoteRecordStore(val dao: RecordDao) : StoreBase(), RecordStore {

    override suspend fun fetchEntry(tableName: String, key: String): StoredEntry {
        // A missing row yields a null value with both timestamps set to 0.
        return dao.fetchRow(tableName, key).let { StoredEntry(it?.value, it?.updatedAt ?: 0L, it?.createdAt ?: 0L) }
    }

    override suspend fun saveEntry(tableName: String, key: String, value: Any, updatedAt: Long, createdAt: Long) {
        // value must be a String, and anything else throws ClassCastException here.
        dao.save(ReadingPositionRow(updatedAt, createdAt, tableName, key, value as String))
    }

    override suspend fun hasRecord(tableName: String, key: String, updatedAt: Long, createdAt: Long): Boolean {
        return (FlowLibraryHelpers.T(dao.context, false, true, MarkSyncedQuery(updatedAt, tableName, key, createdAt, 1))
                as Int) > 0
    }

    override suspend fun hasRecordAt(tableName: String, key: String, updatedAt: Long): Boolean {
        return (FlowLibraryHelpers.T(dao.context, false, true, PositionUpdater(2, updatedAt, tableName, key)) as Int) > 0
    }

    override suspend fun upsertValue(tableName: String, key: String, value: Any, updatedAt: Long, createdAt: Long): Any {
        return upsert(tableName, key, value as String, updatedAt, createdAt)
    }

    override suspend fun fetchTimestamp(tableName: String, key: String): Long? {
        return dao.fetchRow(tableName, key)?.let { it.updatedAt }
    }

    override suspend fun replaceEntry(tableName: String, key: String, value: Any, updatedAt: Long) {
        replaceRecord(tableName, key, value as String, updatedAt)
    }

    suspend fun upsert(tableName: String, key: String, value: String, updatedAt: Long, createdAt: Long): Boolean {
        val exists = FlowLibraryHelpers.T(
            dao.context, false, true,
            ReadingPositionUpsert(updatedAt, createdAt, value, tableName, key)
        ) as Int
        // A positive result means the conditional query took effect. Otherwise an existing row is
        // left untouched and false is returned, and only an absent key gets a new row.
        if (exists > 0) return true
        if (dao.fetchRow(tableName, key) != null) return false
        saveEntry(tableName, key, value, updatedAt, updatedAt)
        return true
    }

    suspend fun fetchLabel(tableName: String, key: String): String? {
        return dao.fetchRow(tableName, key)?.let { it.value }
    }

    suspend fun replaceRecord(tableName: String, key: String, value: String, updatedAt: Long) {
        saveEntry(tableName, key, value, updatedAt, dao.fetchRow(tableName, key)?.let { it.createdAt } ?: 0L)
    }

    suspend fun insertRecord(tableName: String, key: String, updatedAt: Long) {
        val exist = dao.fetchRow(tableName, key)
        // With no row, the value becomes empty and createdAt becomes 0, so only updatedAt carries
        // real data.
        val value = exist?.let { it.value } ?: ""
        val firstSync = exist?.let { it.createdAt } ?: 0L
        saveEntry(tableName, key, value, updatedAt, firstSync)
    }
}
