package unnamed

/**
 * Sends one item's audiobook bookmarks that changed locally (ProviderFactory builds it inside
 * BookmarkSync's second Dispatcher): Dispatcher3's bookmark push (kind 2, over the same DAO and
 * Audiobookshelf API) does the work, under the name that ProviderFactory and BookmarkSync give it.
 */
class BookmarkSyncAction(private val bookmarkDao: BookmarkDao, private val api: Database) {
    /**
     * The cast needs the Room implementation; any other BookmarkDao throws ClassCastException. A
     * new Dispatcher3 is built for each push.
     */
    suspend fun push(serverId: String, itemId: String, server: ServerRecord, token: String) =
        Dispatcher3(bookmarkDao as BookmarkDao_Impl, api)
            .refreshAndMatch(serverId, itemId, server.url, token, server.insecureConnectionAllowed)
}
