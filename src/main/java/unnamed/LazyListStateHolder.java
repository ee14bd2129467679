package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.saveable.SaverScope;
import java.util.Arrays;
import java.util.List;

/**
 * A lazy list's scroll state (foundation's LazyListState) as LazyListDefaults remembers it:
 * {@code SAVER} keeps the first visible item and its offset across saved state, as the library's own
 * saver does.
 */
public final class LazyListStateHolder implements LayoutState, TocState {
    public static final StateSaver SAVER = new StateSaver();

    public final LazyListState state;

    public LazyListStateHolder(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.state = new LazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }

    @Override
    public LazyListState listState() {
        return state;
    }

    /** The saver of a LazyListStateHolder: the first visible item's index and offset. */
    public static final class StateSaverImpl {
        private StateSaverImpl() {
        }

        static Object save(SaverScope scope, LazyListStateHolder holder) {
            // Saved as [index, offset]; restore reads the values back by position, so the order
            // must match.
            return Arrays.asList(holder.state.getFirstVisibleItemIndex(), holder.state.getFirstVisibleItemScrollOffset());
        }

        static LazyListStateHolder restore(Object value) {
            List saved = (List) value;
            // A saved value of another shape throws ClassCastException or
            // IndexOutOfBoundsException.
            return new LazyListStateHolder((Integer) saved.get(0), (Integer) saved.get(1));
        }
    }
}
