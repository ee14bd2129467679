/*
 * A live read-only set view over a PersistentMap that shows either its entries (kind 0) or its
 * keys (kind 1). Size comes from the map's size field, membership from the map's own lookups, and
 * iteration from the root trie node's entries list, with each entry returned whole or reduced to
 * its key.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** PersistentMap's entries (kind 0) or keys (kind 1) as a read-only set. */
public final class MapEntryCollection extends AbstractSet {
    private final PersistentMap map;
    private final int kind;

    public MapEntryCollection(PersistentMap map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public int size() {
        return map.size;
    }

    @Override
    public boolean contains(Object element) {
        if (kind == 1) {
            return map.containsKey(element);
        }
        if (!(element instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) element;
        Object value = map.get(entry.getKey());
        // When the looked-up value is null, the entry counts only if containsKey confirms the key.
        // A matching null value alone does not prove that the key is present.
        return Objects2.equal(value, entry.getValue()) && (value != null || map.containsKey(entry.getKey()));
    }

    @Override
    public Iterator iterator() {
        List<TrieNode.Entry> entries = map.root.entries();
        Iterator<TrieNode.Entry> it = entries.iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public Object next() {
                TrieNode.Entry entry = it.next();
                return kind == 1 ? entry.getKey() : entry;
            }
        };
    }
}
