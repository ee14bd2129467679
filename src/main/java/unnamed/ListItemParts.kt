package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/*
 * The state holders and click actions of ListItemContent's rows, written from its calls: what each
 * holds is what the rows read, and each action does what its row offers.
 */

/** The library search's query, as the search results' book cards read it (ListItemContent case 0). */
class SearchStateHost(@JvmField val query: State<String>)

/** A book list's query, as its book cards read it (case 1). */
class ListStateHolder(@JvmField val query: State<String>)

/** The browse screen's query, as its book cards read it (the default case). */
class BrowseStateHolder(@JvmField val query: State<String>)

/** The synced pairs listed (DispatchLambda2 case 26) and which one is chosen (case 2). */
class PairSelectionState(@JvmField val items: List<SyncedPair> = emptyList()) {
    @JvmField val selected: MutableState<SyncedPair?> = mutableStateOf(null)

    /**
     * Compares by equals; while nothing is chosen (null), no pair matches.
     */
    fun isSelected(pair: SyncedPair): Boolean = selected.value == pair

    fun select(pair: SyncedPair) {
        selected.value = pair
    }
}

/** The chapter list (case 3): the playing chapter's index, what choosing a chapter does, and the chapters listed (DispatchLambda2 case 27). */
class ChapterListState(@JvmField val currentIndex: Int, @JvmField val items: List<ChapterEntity> = emptyList(), @JvmField val onChapterSelected: (ChapterEntity) -> Unit)

/** A linked book of the readaloud links list (case 6): its title and whether its link is on. */
class LinkedEntry(@JvmField val title: String, @JvmField val enabled: Boolean)

/** A book card's click (cases 0, 1 and the default): the book handed to the list's callback. */
class BookClickAction(private val onClick: Function1<Any?, Any?>, private val book: BookItem, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        onClick.invoke(book)
    }
}

/** A selectable row's click: kind 4 chooses the synced pair, kind 5 the chapter; then the row's callback runs. */
class RowClickAction(private val state: Any, private val item: Any, private val onSelect: Function0<Any?>, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        // The choice is made first, then the row's callback runs; an unknown kind throws before
        // either happens.
        when (kind) {
            4 -> (state as PairSelectionState).select(item as SyncedPair)
            5 -> (state as ChapterListState).onChapterSelected(item as ChapterEntity)
            else -> throw IllegalArgumentException("No RowClickAction body for kind $kind")
        }
        onSelect.invoke()
    }
}

/**
 * A row's action: kind 21 opens a merged link (its callback takes the link and the flag), kind 22
 * dismisses a book that has readaloud candidates (the view model's repository stores it as a
 * dismissed book), kind 23 opens a linked entry.
 */
class ItemAction(private val kind: Int, private val target: Any, private val item: Any, private val flag: Boolean) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            // The casts are unchecked, so a target of the wrong type fails only when the action
            // runs.
            21 -> (target as Function2<Any?, Any?, Any?>).invoke(item, flag)
            22 -> {
                val viewModel = target as BookSyncViewModel
                val match = item as CandidateMatch
                // Launched in the view model's scope: the store outlives the row and is cancelled
                // only with the view model.
                viewModel.viewModelScope.launch { viewModel.repository.storeBook(match.serverId, match.libraryItemId) }
            }
            23 -> (target as Function1<Any?, Any?>).invoke(item)
            else -> throw IllegalArgumentException("No ItemAction body for kind $kind")
        }
    }
}

/** A readaloud candidate's buttons (case 5): kind 0 links the book to the target, kind 1 rejects the target. */
class CandidateClickHandler(private val viewModel: BookSyncViewModel, private val match: CandidateMatch, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(target: Any?) {
        val candidate = target as CandidateTarget
        viewModel.viewModelScope.launch {
            // Kind 0 confirms the link; every other kind stores the target as a rejected
            // candidate.
            if (kind == 0) {
                BookSyncRepository.confirmLink(viewModel.repository, match.serverId, match.libraryItemId, candidate.serverId, candidate.itemId)
            } else {
                viewModel.repository.storeCandidate(match.serverId, match.libraryItemId, candidate.serverId, candidate.itemId)
            }
        }
    }
}

/** A linked entry's switch (case 6, kind 0): the list's toggle callback with the entry and the new value. */
class EntryAction(private val kind: Int, private val onToggle: Function2<Any?, Any?, Any?>, private val entry: LinkedEntry) : Function1<Any?, Unit> {
    override fun invoke(checked: Any?) {
        // The new value is passed on as given, a boxed Boolean.
        onToggle.invoke(entry, checked)
    }
}
