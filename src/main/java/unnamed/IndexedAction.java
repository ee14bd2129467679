package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A click on a grid entry (kind 1: a series card of the continue-series row), written from its
 * caller ContinueSeriesGridContent: the entry's id goes to the callback.
 */
public final class IndexedAction implements Function0 {
    private final Function1 callback;
    private final CollectionEntry entry;

    public IndexedAction(Function1 callback, CollectionEntry entry, int kind) {
        this.callback = callback;
        this.entry = entry;
    }

    @Override
    public Object invoke() {
        callback.invoke(entry.id);
        return Unit.INSTANCE;
    }
}
