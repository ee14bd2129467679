/*
 * Supplies the pieces the library facet screen is built from. It provides the library's books as a
 * flow, a connectivity flow and its negation, a Room query flow reduced to an id set, and the
 * coroutine bodies the view model launches and combines. Repository and Room data pass through map
 * steps into flows the view model filters. Connectivity comes from a system callback that is
 * registered only while the flow is collected.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/*
 * LibraryFacetViewModel's parts that no file holds, written from it and from ItemFilterContinuation
 * kind 0 (the facet filter) and SwitchedComposeLambda kind 10 (the facet title). LibraryFacetViewModel
 * joins them by import aliases.
 */

/** The facets a library's books can be listed by (the `facetType` route argument); READALOUD lists the books with a readaloud link. */
enum class FacetType { AUTHOR, GENRE, PUBLISHER, SERIES, READALOUD }

/** The library's books as the facet screen lists them: BookRepository's items as BookItems, and the library's sync. */
class FacetLibrary(val repository: BookRepository) {
    /**
     * Wraps each repository item with the flag true on every emission; an empty list stays empty.
     */
    fun getLibraryItems(libraryId: String): Flow<List<BookItem>> =
        repository.getLibraryItems(libraryId).map { items -> items.map { BookItem(it, true) } }

    suspend fun syncItemsWithProgress(libraryId: String) = repository.syncItemsWithProgress(libraryId)
}

/** Whether the device has a network connection now, and as it changes (ConnectivityManager's default-network callback). */
val NetworkMonitor.state: Flow<Boolean>
    get() = callbackFlow {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Reads the active network on each call; no active network or no capabilities yields
        // false, since null compared with true is false.
        fun online(): Boolean = manager.getNetworkCapabilities(manager.activeNetwork)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(true)
            }

            override fun onLost(network: Network) {
                // A lost network need not mean offline, because another network may still be
                // active, so the state is read again instead of sending false.
                trySend(online())
            }
        }
        // Sends the current state before registering, so a collector gets a value at once instead
        // of waiting for the first change.
        trySend(online())
        manager.registerDefaultNetworkCallback(callback)
        // Keeps the flow open until the collector cancels, and only then unregisters. The
        // distinctUntilChanged below drops a repeated true, such as onAvailable arriving after the
        // initial check.
        awaitClose { manager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()

/** A flow of the connection state by kind: 13 is whether the device is offline. */
class SourceFlow(source: Flow<Boolean>, kind: Int) : Flow<Boolean> by source.map({ online -> !online })

/** Room's observing query over tables (createFlow), as LibraryFacetViewModel calls it. */
object RoomObserve {
    // The cast is unchecked, so elements are taken to be string lists; the flow emits again when
    // any listed table changes, and false is the in-transaction flag.
    @Suppress("UNCHECKED_CAST")
    fun observe(database: RoomDatabase, tables: Array<String>, query: LambdaDispatcher): Flow<List<String>> =
        createFlow(database, false, tables, query) as Flow<List<String>>
}

/** The ids a query lists as a set (kind 3: the ids of the books with a readaloud link). */
class IdSetFlow(source: Flow<List<String>>, kind: Int) : Flow<Set<String>> by source.map({ it.toSet() })

/** The facet list before its first computation. */
val EmptyFacets: List<BookItem> = emptyList()

object MutableValues {
    // Each call makes a new, independent state flow seeded with the value.
    fun of(value: String): MutableStateFlow<String> = MutableStateFlow(value)
}

/** LibraryFacetViewModel's launch at construction (kind 12): the library's sync, so that its items are there to filter. */
fun LaunchedTask(kind: Int, completion: Continuation<*>?, viewModel: LibraryFacetViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.libraryDao.syncItemsWithProgress(viewModel.libraryId)
}

/** ItemFilterContinuation as combine's suspend transform: each triple goes to the continuation's `n`. */
fun itemFilterTransform(viewModel: AppViewModel, completion: Continuation<*>?, kind: Int): suspend (Any?, Any?, Any?) -> Any? =
    { first, second, third ->
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            ItemFilterContinuation(viewModel, completion, kind).n(first, second, third, continuation)
        }
    }
