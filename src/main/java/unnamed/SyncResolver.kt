package unnamed

/**
 * ProviderFactory index 65, over the readaloud links and the library items. No file holds it; its
 * one compiled caller, BookSyncRepository, calls `resolve(serverId, libraryItemId)` for a
 * Storyteller book before and after a link changes and hands both keys to ProgressMerger, so it
 * gives the key that the book's read-aloud progression is stored under: the Audiobookshelf item of
 * its confirmed link while that item is in the library, otherwise the book itself.
 */
class SyncResolver(val links: ReadaloudDao, val itemDao: LibraryItemDao) {
    suspend fun resolve(serverId: String, libraryItemId: String): Payload {
        val link = links.getLinksForReading(serverId, libraryItemId).firstOrNull { it.state == "CONFIRMED" }
        // Only the first CONFIRMED link counts. If its item is no longer in the library, the
        // book's own key is used, as with no link.
        if (link != null && itemDao.getLibraryItem(link.absServerId, link.absLibraryItemId) != null) {
            return Payload(link.absServerId, link.absLibraryItemId)
        }
        return Payload(serverId, libraryItemId)
    }
}
