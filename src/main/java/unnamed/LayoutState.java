package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

/** The scroll state of a lazy list as the screens hand it on (foundation's LazyListState). */
public interface LayoutState {
    LazyListState listState();
}
