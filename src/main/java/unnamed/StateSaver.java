/*
 * Saves and restores a lazy list's scroll state by handing both directions to
 * LazyListStateHolder.StateSaverImpl.
 */
package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

/** compose-runtime-saveable's Saver of a lazy list's scroll state (LazyListStateHolder.SAVER). */
public final class StateSaver implements Saver<LazyListStateHolder, Object> {
    @Override
    public Object save(SaverScope scope, LazyListStateHolder value) {
        // The saved value must be one that restore accepts back.
        return LazyListStateHolder.StateSaverImpl.save(scope, value);
    }

    @Override
    public LazyListStateHolder restore(Object value) {
        return LazyListStateHolder.StateSaverImpl.restore(value);
    }
}
