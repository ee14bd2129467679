package unnamed

/**
 * BookmarkSync's `logger` (ProviderFactory index 27, named LocalStore there: built from the API,
 * the library-item DAO and the EPUB files): the API that the sync sends with, and the library items
 * whose progress it updates from the server's answer. The EPUB files come with their caller.
 */
class Logger(@JvmField val api: Database, @JvmField val items: LibraryItemDao) {
    /** ProviderFactory's construction, with the EPUB files (index 28) that no compiled caller reads yet. */
    constructor(api: Database, items: LibraryItemDao, epubFiles: EpubFiles) : this(api, items)
}
