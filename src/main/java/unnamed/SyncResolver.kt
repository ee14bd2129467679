package unnamed

/**
 * ProviderFactory index 65, over the readaloud links and the library items. No file holds it and no
 * compiled caller reads it (BookSyncRepository and ReaderHost wait), so it only holds what it is
 * built from.
 */
class SyncResolver(val links: ReadaloudDao, val itemDao: LibraryItemDao)
