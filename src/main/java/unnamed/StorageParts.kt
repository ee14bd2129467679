/*
 * Models the storage screen's data: the stored book files with their sizes, split into downloads
 * and cache. PageSource walks each FileCache folder list into PageEntry values. LoadTask then
 * looks up every entry's title on the IO dispatcher and writes both lists into the view model's
 * state as one PageResult, so the screen's two lists always change together.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * LoadingViewModel's parts that no file holds, written from it and from the storage screen that
 * reads its state (ScreenLambda kinds 3 and 4: "Downloaded" with "Remove all" over PageResult's
 * first list, the cache with "Clear all" over its second, each entry's size `c` summed).
 */

/** A stored book file: its folder (`a`, the server's), its item id (`b`), its size in bytes (`c`) and its book's title. */
class PageEntry(@JvmField val a: String, @JvmField val b: String, @JvmField val c: Long, @JvmField val title: String = b)

/** The downloaded books (`a`) and the cached ones (`b`). */
class PageResult(@JvmField val a: List<PageEntry>, @JvmField val b: List<PageEntry>)

/** The book files on this device: the download folders and the cache folders (FileCache each). */
class PageSource(val downloads: List<FileCache>, val caches: List<FileCache>) {
    /** Every book file of the given folders with its size (an audiobook's folder: the sum of its tracks). */
    fun entries(folders: List<FileCache>): List<PageEntry> = folders.flatMap { cache ->
        cache.listSubdirectoryFiles().map { pair ->
            val entry = pair as KotlinPair
            // Each listed element is expected to be a KotlinPair of folder and item id; any other
            // shape throws ClassCastException.
            val folder = entry.first as String
            val id = entry.second as String
            // walk includes its starting point, so a single file counts its own length and a
            // folder sums every file beneath it. A missing file counts as 0. Example: tracks of 10
            // and 20 bytes give 30.
            PageEntry(folder, id, cache.getFile(folder, id)?.walk()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L)
        }
    }
}

/**
 * LoadingViewModel's load: lists the downloaded and cached book files off the main thread into its
 * state, each under its book's title from the library (BookRepository.fetchItemForLibrary, as
 * PageLoader looks an item up), or its id when the library has no such item.
 */
fun LoadTask(viewModel: LoadingViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    val source = viewModel.repository
    val books = viewModel.settings
    suspend fun titled(entries: List<PageEntry>) =
        entries.map { PageEntry(it.a, it.b, it.c, books.fetchItemForLibrary(it.a, it.b)?.title ?: it.b) }
    viewModel._state.value = withContext(Dispatchers.IO) { PageResult(titled(source.entries(source.downloads)), titled(source.entries(source.caches))) }
}
