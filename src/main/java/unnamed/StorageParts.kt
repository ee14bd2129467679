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

/** A stored book file: its folder (`a`, the server's), its item id (`b`) and its size in bytes (`c`). */
class PageEntry(@JvmField val a: String, @JvmField val b: String, @JvmField val c: Long)

/** The downloaded books (`a`) and the cached ones (`b`). */
class PageResult(@JvmField val a: List<PageEntry>, @JvmField val b: List<PageEntry>)

/** The book files on this device: the download folders and the cache folders (FileCache each). */
class PageSource(val downloads: List<FileCache>, val caches: List<FileCache>) {
    /** Every book file of the given folders with its size. */
    fun entries(folders: List<FileCache>): List<PageEntry> = folders.flatMap { cache ->
        cache.listSubdirectoryFiles().map { pair ->
            val entry = pair as os6
            val folder = entry.first as String
            val id = entry.second as String
            PageEntry(folder, id, cache.getFile(folder, id)?.length() ?: 0L)
        }
    }
}

/** LoadingViewModel's load: lists the downloaded and cached book files off the main thread into its state. */
fun LoadTask(viewModel: LoadingViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    val source = viewModel.repository
    viewModel._state.value = withContext(Dispatchers.IO) { PageResult(source.entries(source.downloads), source.entries(source.caches)) }
}
