package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** An unmodifiable copy of a list; the empty one is shared (TypedHolder.wrapList). */
public final class WrappedList extends AbstractList<Object> {
    public static final WrappedList EMPTY = new WrappedList(new ArrayList<>());

    private final List<Object> items;

    public WrappedList(List list) {
        // Copied, so later changes to list do not show here; a null list throws.
        this.items = new ArrayList<Object>(list);
    }

    /**
     * set, add and remove are left to AbstractList, which throws UnsupportedOperationException.
     */
    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
