package unnamed;

import java.util.Iterator;

/**
 * Renamed iterators of androidx.arch.core's SafeIterableMap (package-private there), for
 * SafeIterableList: kind 0 walks from start to the expected end by next, any other kind by
 * previous.
 */
public class EntryIterator implements Iterator {
    public final ListEntry expectedEnd;
    public ListEntry nextEntry;
    public final int kind;

    public EntryIterator(ListEntry start, ListEntry expectedEnd, int kind) {
        this.expectedEnd = expectedEnd;
        this.nextEntry = start;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return nextEntry != null;
    }

    @Override
    public Object next() {
        ListEntry result = nextEntry;
        // Stops after handing out expectedEnd, or after one entry when expectedEnd is null; a null
        // start gives no entries at all.
        if (nextEntry == expectedEnd || expectedEnd == null) {
            nextEntry = null;
        } else {
            nextEntry = kind == 0 ? nextEntry.next : nextEntry.previous;
        }
        return result;
    }
}
