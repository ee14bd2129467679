package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState

/*
 * Scroll states that CompositionDefaultsFactory builds at the top (kinds 16 and 17): foundation's
 * LazyGridState and LazyListState under the files' names, a new one on each call.
 */

/** A lazy grid's scroll state at the given first item and offset. */
class GridPosition(firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int) {
    /**
     * A new state each time, starting at the given first item and pixel offset into it.
     */
    @JvmField
    val state = LazyGridState(firstVisibleItemIndex, firstVisibleItemScrollOffset)
}

/** A lazy list's scroll state at the given first item and offset. */
class ScrollPosition(firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int) {
    /**
     * A new state each time, starting at the given first item and pixel offset into it.
     */
    @JvmField
    val state = LazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset)
}
