/*
 * Streams bookmark data for the owner's current session key and item into a BookmarkCollector.
 * Kind 0 collects the bookmark list; any other kind pairs the current bookmark id with the owner's
 * state and emits whenever either changes.
 */
package unnamed

import kotlinx.coroutines.flow.combine

class BookmarkObserver(
    private val owner: MediaPlayerViewModel,
    private val kind: Int,
) {
    suspend fun observe() {
        val db = owner.sessionRepository
        val sid = owner.lastKey
        val bid = owner.itemId
        if (kind == 0) {
            db.observeBookmarks(sid, bid).collect(BookmarkCollector(owner, 0))
        } else {
            combine(
                db.observeCurrentSessionBookmarkId(sid, bid),
                owner.stateOwner.state,
            ) { bookmarkId, state -> bookmarkId to state }
                .collect(BookmarkCollector(owner, 1))
        }
    }
}
