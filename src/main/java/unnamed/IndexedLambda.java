package unnamed;

import java.io.File;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * A merged lambda class of which SuspendTask's label 0 makes kind 21, written from that caller:
 * the predicate of its walk over a folder, true for a file (not a folder), whose size it sums.
 * DispatchLambda's list cases make it with a key selector and a list (kinds 3 and 10): the key of
 * the item at an index, as items(list, key) gives it.
 */
public final class IndexedLambda implements Function1 {
    public final int kind;

    public final Function1 selector;
    public final List items;

    public IndexedLambda(int kind) {
        this.kind = kind;
        this.selector = null;
        this.items = null;
    }

    public IndexedLambda(int kind, Function1 selector, List items) {
        this.kind = kind;
        this.selector = selector;
        this.items = items;
    }

    @Override
    public Object invoke(Object value) {
        if (items != null) {
            return selector.invoke(items.get(((Number) value).intValue()));
        }
        return ((File) value).isFile();
    }
}
