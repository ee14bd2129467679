package unnamed

/**
 * The cached media entries, written from their one caller (DownloadMediaClient): the entry that a
 * user's media id was cached under, or null when none was. No table of the database holds them
 * yet, so nothing builds one.
 */
interface CachedEntryDao {
    /**
     * Null means nothing was cached under this pair of user and media id.
     */
    suspend fun find(userId: String, mediaId: String): CachedEntry?
}

/** One cached entry: its payload, the JSON of an [AvailableMedia]. */
class CachedEntry(@JvmField val payload: String)
