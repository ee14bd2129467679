package unnamed

/*
 * What EpubLocatorMapper and ReadingProgressLookup call, written from their calls: the
 * Audiobookshelf progress of an item read and sent through Database (its progress GET and PATCH,
 * under the mapper's names loadProgress/saveProgress, item id first), the EPUB's spine through
 * EpubSpineReader, the item's row through BookmarkSync's Logger, and the mapper's interface and
 * result. EpubLocatorMapper imports FetchResult.Success/Failure as ProgressFound/ProgressMissing,
 * UploadResult.Success/Failure as SaveSuccess/SaveFailure and EntryPayload as ReadingDataQuery.
 */

/** A reading position as the mapper gives it: the stored location as the server keeps it, and the locator JSON. */
class SavedLocation(@JvmField val href: String, @JvmField val locations: String)

/** EpubLocatorMapper's interface: the server's position as a locator, and a locator sent as the server's position. */
interface ProgressSync {
    /**
     * Suspends, so callers run it from a coroutine. A null result means there is no SavedLocation
     * to go to, and the caller must open the book without one.
     */
    suspend fun fetchLocator(): SavedLocation?

    suspend fun resolveProgression(s: String): Long?
}

/** The item's progress GET. */
suspend fun Database.loadProgress(itemId: String, serverUrl: String, token: String, allowSelfSigned: Boolean): FetchResult =
    download(serverUrl, itemId, token, allowSelfSigned)

/** The item's progress PATCH. */
suspend fun Database.saveProgress(itemId: String, serverUrl: String, payload: EntryPayload, token: String, allowSelfSigned: Boolean): UploadResult =
    upload(serverUrl, itemId, payload, token, allowSelfSigned)

/** The progress that the server answered. */
val FetchResult.Success.record: EntryState get() = entry

/** The stored location (ebookLocation): an EPUB CFI, blank, or another form. */
val EntryState.progress: String get() = label

/** The stored location as the server keeps it (SavedLocation's first part). */
val EntryState.href: String get() = label

/** The server's time of the change that it accepted. */
val UploadResult.Success.value: Long get() = timestamp

/** The spine's zip paths in reading order, or null when the EPUB cannot be read. */
@Suppress("UNCHECKED_CAST")
fun EpubSpineReader.spineHrefs(): List<String>? = spine as List<String>?

/** The document at this spine index, or null. */
fun EpubSpineReader.documentAt(spine: List<String>, index: Int): String? = readResource(spine, index)

/** An href without its fragment and leading "./" or "/" (the mapper's call form). */
internal fun normalizeHref(href: String): String = href.normalizeHref()

/** BookmarkSync's Logger's library items, under ReadingProgressLookup's name. */
val Logger.libraryRepository: LibraryItemDao get() = items

/** The library item of this server, or null. */
suspend fun LibraryItemDao.ensureLibrary(serverId: String, itemId: String): LibraryItemEntity? = getLibraryItem(serverId, itemId)

/** EpubLocatorMapper's `progressionReader()`: the book's reading progress (0 when none). */
suspend operator fun ReadingProgressLookup.invoke(): Float = (lookup() as? Number)?.toFloat() ?: 0f
