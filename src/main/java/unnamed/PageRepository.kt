package unnamed

import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * The reading-state pages' repository, in no file: written from its only callers, PageLoader and
 * ReadingStateUpdater. A book is keyed "serverId/itemId"; ReadingStateUpdater records its locator
 * JSON in a store and a cache, for the ebook side (primary) or the readaloud side (secondary), and
 * refreshes; PageLoader lists the cached books (loaded) and the stored ones not cached yet
 * (pending), each with its library item and book file, into `results`. Kept in memory.
 */
class PageRepository(@JvmField val books: BookRepository, @JvmField val files: FileCache) {
    /**
     * One database per repository. pages reads these same stores, so writes show in it at once.
     */
    @JvmField val database = PageDatabase()
    @JvmField val pages = PageIndex(database, files)
    @JvmField val results = PageResults()

    /**
     * Each refresh runs a new PageLoader over the stores as they are now.
     */
    suspend fun refresh() = PageLoader(this).run()
}

/** A book's server id (`a`) and item id (`b`). */
data class StoredBookKey(@JvmField val a: String, @JvmField val b: String)

/** Locator JSON by book key ("serverId/itemId"). */
class PageStore {
    /**
     * Insertion order is kept, so items() lists books in the order they were first stored; putting
     * a key again keeps its place.
     */
    private val values = LinkedHashMap<String, String>()

    @Synchronized
    fun put(key: String, value: String) {
        // A later put for the same key replaces its JSON.
        values[key] = value
    }

    /**
     * A key without '/' gives the whole key as both ids ("abc" -> (abc, abc)); "s/i/j" gives (s,
     * i/j).
     */
    @Synchronized
    fun items(): List<StoredBookKey> = values.keys.map { StoredBookKey(it.substringBefore('/'), it.substringAfter('/')) }
}

/** The four stores that ReadingStateUpdater writes. */
class PageDatabase {
    @JvmField val primaryStore = PageStore()
    @JvmField val primaryCache = PageStore()
    @JvmField val secondaryStore = PageStore()
    @JvmField val secondaryCache = PageStore()
}

/** The lists PageLoader reads: stored books, cached (loaded) books, and where a book's file is. */
class PageIndex(database: PageDatabase, private val files: FileCache) {
    /**
     * The same store objects as the database's, not copies: primary is the store and primaryLoaded
     * the cache.
     */
    @JvmField val primary = database.primaryStore
    @JvmField val secondary = database.secondaryStore
    @JvmField val primaryLoaded = database.primaryCache
    @JvmField val secondaryLoaded = database.secondaryCache

    /**
     * Falls back to <directory>/<serverId>/<itemId><suffix> when the cache gives no file; that
     * file need not exist.
     */
    fun pathFor(serverId: String, itemId: String): File =
        files.getFile(serverId, itemId) ?: File(File(files.directory, serverId), itemId + files.suffix)
}

/** The loaded books (`a`) and those still to load (`b`). */
class PageLoadResult(@JvmField val a: List<PathPair>, @JvmField val b: List<PathPair>)

/** PageLoader's result state; set(expected, value) is the decompiled form of setting its value. */
class PageResults(private val flow: MutableStateFlow<PageLoadResult?> = MutableStateFlow(null)) :
    MutableStateFlow<PageLoadResult?> by flow {
    /**
     * expected is ignored: the value is always set, unlike a compare-and-set.
     */
    fun set(expected: Any?, value: PageLoadResult?) {
        flow.value = value
    }
}
