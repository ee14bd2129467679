/*
 * A read-only collection view of a PersistentMap's values. Size is the map's size, contains defers
 * to containsValue, and iteration walks the root trie node's entries and yields each entry's
 * value.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

/** PersistentMap's values (kind 1) as a read-only collection. */
public final class MapValues extends AbstractCollection {
    private final int kind;
    private final PersistentMap map;

    public MapValues(int kind, PersistentMap map) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public int size() {
        return map.size;
    }

    @Override
    public boolean contains(Object element) {
        return map.containsValue(element);
    }

    @Override
    public Iterator iterator() {
        Iterator<TrieNode.Entry> it = map.root.entries().iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public Object next() {
                // Values come in the order of the entries list, and a value held by several keys
                // is yielded once for each key.
                return it.next().getValue();
            }
        };
    }
}
