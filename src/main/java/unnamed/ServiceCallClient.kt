/*
 * Looks up a cached entry by user and media id. downloadMedia only reports whether the entry
 * exists, while getAvailableMedia decodes its payload.
 */
package unnamed

class DownloadMediaClient(
    private val store: CachedEntryDao,
) {
    suspend fun downloadMedia(
        userId: String,
        mediaId: String,
    ): Boolean = store.find(userId, mediaId) != null

    suspend fun getAvailableMedia(
        userId: String,
        mediaId: String,
    ): AvailableMedia? {
        val raw = store.find(userId, mediaId)
        return raw?.let {
            try {
                LazyConstants.lazyValue.decodeFromString(AvailableMedia.serializer(), it.payload)
            } catch (e: Exception) {
                null
            }
        }
    }
}
