package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

/** A lazy list's scroll state (foundation's LazyListState) as the list screens hand it to their list. */
public final class LazyItems {
    /**
     * The same state instance the screen holds, so scrolling through either is seen by both.
     */
    public final LazyListState state;

    public LazyItems(LazyListState state) {
        this.state = state;
    }
}
