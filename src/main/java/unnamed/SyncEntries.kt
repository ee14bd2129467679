package unnamed

/**
 * The per-item progress entry that SyncManager (ProviderFactory index 51) keeps and sends: the
 * EPUB position (label), the progress (value) and whether the item is finished, with its time.
 * Written from SyncManager's calls.
 */
class EntryPayload(@JvmField val label: String, @JvmField val value: Float, @JvmField val isFinished: Boolean?)

/** A local entry as SyncManager.applyUpdate is given it. */
class EntryValue(@JvmField val label: String, @JvmField val value: Float)

/** An entry as the server holds it. */
class EntryState(@JvmField val label: String, @JvmField val value: Float, @JvmField val updatedAt: Long)

/**
 * Exactly one of the two is given: the fetched entry, or the exception that stopped the fetch.
 */
sealed class FetchResult {
    class Success(@JvmField val entry: EntryState) : FetchResult()
    class Failure(@JvmField val error: Exception) : FetchResult()
}

sealed class UploadResult {
    /** [timestamp] is the server's time of the change, 0 when it tells none. */
    class Success(@JvmField val timestamp: Long) : UploadResult()
    class Failure(@JvmField val status: Int) : UploadResult()
}

/** What one SyncManager.applyUpdate did. */
sealed class SyncResult {
    object Failed : SyncResult()
    class Downloaded(@JvmField val state: EntryState) : SyncResult()
    object UpToDate : SyncResult()
    object Uploaded : SyncResult()
}

/** The signed-in server, as SyncManager reads it: its id, its server and whether it is self-signed. */
class SyncSession(@JvmField val server: ServerRecord) {
    /**
     * id, name and serverId all read server.id. enabled, secure, useRefresh and refresh all read
     * insecureConnectionAllowed. Because each group shares one field, its aliases can never
     * disagree.
     */
    val id: String get() = server.id
    /**
     * This is the insecure-connection flag, not an on/off switch for the server.
     */
    val enabled: Boolean get() = server.insecureConnectionAllowed

    /** The same under RemoteRepository's names. */
    val name: String get() = server.id
    val secure: Boolean get() = server.insecureConnectionAllowed

    /** The same under BookRepository's and ReadAloudSyncer's names. */
    val serverId: String get() = server.id
    val useRefresh: Boolean get() = server.insecureConnectionAllowed
    /**
     * The match against BookType names is exact and case-sensitive. An unknown or differently
     * cased serverType gives null.
     */
    val type: BookType? get() = BookType.entries.firstOrNull { it.name == server.serverType }

    /** The same under PlaylistRepository's names. */
    val address: ServerRecord get() = server
    val refresh: Boolean get() = server.insecureConnectionAllowed
}

/** A server's address under SyncManager's name. */
val ServerRecord.address: String get() = url

/** SyncManager's names for RemoteRecordStore's steps: the time only, or the value only. */
suspend fun RemoteRecordStore.saveTimestamp(tableName: String, key: String, updatedAt: Long) =
    insertRecord(tableName, key, updatedAt)

/**
 * Only the value is replaced. The stored timestamp is kept, or 0 when the record has none yet.
 */
suspend fun RemoteRecordStore.insertRecord(tableName: String, key: String, value: String) =
    replaceRecord(tableName, key, value, fetchTimestamp(tableName, key) ?: 0L)

/** SyncManager's form of SuspendRecordSource.saveValue: the value only, its time kept. */
suspend fun SuspendRecordSource.saveValue(profile: String, category: String, value: Double) =
    saveValue(profile, category, value, getLastTimestamp(profile, category) ?: 0L)

/** SyncManager's name for SuspendRecordSource.saveLatest (the value kept, a new time). */
suspend fun SuspendRecordSource.saveTimestamp(profile: String, category: String, timestamp: Long) =
    saveLatest(profile, category, timestamp)

/**
 * The per-item reading state that SyncManager clears when an item is reset (ProviderFactory index
 * 54, over index 55's DAO): the read-aloud resume position. Written from SyncManager's call.
 */
class SyncStateRepository(private val dao: PlaybackDao) {
    // Only the read-aloud resume position is deleted. Other state for the item is left as it is.
    suspend fun clearEntry(serverId: String, itemId: String) {
        dao.deleteReadAloudResumePosition(serverId, itemId)
    }
}
