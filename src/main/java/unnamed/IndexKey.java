package unnamed;

import kotlin.jvm.functions.Function1;

/** A lazy list item's key from the item itself (kind 6): the id of a readaloud, an item or a library entry. */
public final class IndexKey implements Function1<Object, Object> {
    private final int kind;

    public IndexKey(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        // Checks run in this order. Any other type is keyed by String.valueOf, so null gives the
        // key "null".
        if (item instanceof Readaloud) {
            return ((Readaloud) item).id;
        }
        if (item instanceof UnmatchedItem) {
            return ((UnmatchedItem) item).id;
        }
        if (item instanceof AbsItem) {
            return ((AbsItem) item).id;
        }
        if (item instanceof OrderedEntry) {
            return ((OrderedEntry) item).item.id;
        }
        return String.valueOf(item);
    }
}
