package unnamed

import android.content.Context
import dagger.hilt.android.internal.managers.ComponentSupplier
import kotlinx.coroutines.flow.FlowCollector

/**
 * A merged lambda class chosen by kind, with the value it closes over: kinds 0 and 1 are
 * BookmarkSync's two dispatchers (ProviderFactory's SyncCallback: 0 over the bookmark DAO, giving
 * the items whose bookmarks wait; 1 over BookmarkSyncAction, which sends them), kind 19 is
 * HiltApplicationBase's component supplier (builds the application's component from its context).
 */
class Dispatcher(@JvmField val kind: Int, @JvmField val dao: Any) : ComponentSupplier {
    /** Kind 3, the PDF view's link handler: the view whose links it follows (PdfViewState binds it). */
    @JvmField
    var view: Any? = null

    /**
     * Valid only for kind 0, where dao is a BookmarkDao, since other kinds fail the cast. distinct
     * drops repeats, so items a, a, b give a, b.
     */
    suspend fun bookmarkIds(serverId: String): List<String> =
        (dao as BookmarkDao).getPendingBookmarks(serverId).map { it.itemId }.distinct()

    /**
     * Valid only for kind 19, whose closed-over value is a Context. Each call builds a new
     * component.
     */
    override fun get(): Any = AppComponent(ApplicationContextModule(dao as Context))

    /**
     * Collecting the kind that is a flow, as FlowCollectContinuation re-enters it. No file shows
     * which kind that is or what it emits: it emits nothing and completes, a stand-in.
     */
    suspend fun collect(collector: FlowCollector<Any?>?) {}
}
