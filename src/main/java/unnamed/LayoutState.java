package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

/** The scroll state of a lazy list as the screens hand it on (foundation's LazyListState). */
public interface LayoutState {
    LazyListState listState();

    /** The laid-out text's cursor bounds; a list's state lays out no text, so none. */
    default StationFilter axisMapper() {
        // Implementations that lay out text override this, so callers must allow for null.
        return null;
    }
}
