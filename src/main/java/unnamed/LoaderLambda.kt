package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A merged suspend lambda, in no file; written from the kind that a compiled caller launches:
 * kind 24 (ChapterWeightsLoader's init, `LoaderLambda(24, null, loader)`) keeps the loader's
 * chapter weights current. For each list of readaloud links that the link DAO emits it loads the
 * chapter weights of every link's bundle and replaces the loader's map with them, keyed by the
 * link's Audiobookshelf server and item ("server/item"); a link whose bundle is not cached maps
 * to null. Other waiting files name other kinds of it.
 */
class LoaderLambda(
    @JvmField val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val loader: ChapterWeightsLoader,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Collects until the scope is cancelled; each emitted link list rebuilds the map in
            // full.
            24 -> loader.source.source.observe().collect { links ->
                val weights = LinkedHashMap<String, Any?>()
                for (link in links) {
                    // Bundles load one after another. A repeated server/item key keeps the last
                    // link's value.
                    weights[link.absServerId + "/" + link.absLibraryItemId] = load(link.absServerId, link.absLibraryItemId)
                }
                // Swapped in one assignment after every load, so readers never see a half-filled
                // map. Links gone from the list drop out.
                loader._chapterWeights = weights
            }
            else -> throw IllegalStateException("LoaderLambda kind $kind")
        }
    }

    /** Runs the loader's state machine from this coroutine: its frame resumes this one when done. */
    private suspend fun load(serverId: String, itemId: String): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            loader.loadChapterWeights(serverId, itemId, object : Continuation2(continuation) {
                override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
            })
        }
}
