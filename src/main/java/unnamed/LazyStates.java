package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

/** foundation's rememberLazyListState (at the top) under the name the list screens call. */
public final class LazyStates {
    private LazyStates() {
    }

    public static LazyListState rememberState(Composer composer) {
        // Starts at item 0 with offset 0; the mask 3 leaves both index arguments at their
        // defaults.
        return LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
    }
}
