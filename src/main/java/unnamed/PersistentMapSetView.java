/*
 * One class serves as either the entry set or the key set of a persistent hash map, chosen by the
 * mode n given at construction: 0 means entries and any other value means keys. contains asks the
 * map directly, size is the map's size in both modes, and iteration walks the map's trie from its
 * root using eight prepared path iterators built with the set's mode.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableSet;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;
import java.util.Iterator;
import java.util.Map;
import kotlin.collections.AbstractSet;

public final class PersistentMapSetView extends AbstractSet implements ImmutableSet {
    /**
     * Fixed at construction; every method switches on it.
     */
    public final int n;
    public final PersistentHashMap<Object, Object> o;

    public PersistentMapSetView(PersistentHashMap<Object, Object> map, int classId) {
        super();
        n = classId;
        o = map;
    }

    @Override
    public final boolean contains(Object obj) {
        Map map = this.o;
        switch (this.n) {
            case 0: {
                boolean z = false;
                // Only Map.Entry objects can belong to the entry set, so anything else gives
                // false.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object stored = map.get(entry.getKey());
                    if (stored != null) {
                        z = stored.equals(entry.getValue());
                    } else if (entry.getValue() == null && map.containsKey(entry.getKey())) {
                        z = true;
                    }
                }
                return z;
            }
            default:
                // Any other mode treats the set as the map's keys.
                return map.containsKey(obj);
        }
    }

    @Override
    public final int getSize() {
        PersistentHashMap<Object, Object> map = this.o;
        // Both modes report the same count, since a map has exactly one key per entry.
        switch (this.n) {
            case 0: {
                map.getClass();
                return map.size();
            }
            default: {
                map.getClass();
                return map.size();
            }
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.n) {
            case 0: {
                TrieNode root = o.getNode$runtime_release();
                // Eight path slots fix the maximum depth the iterator can track. The path argument
                // selects entry or key output per mode.
                TrieNodeBaseIterator[] paths = new TrieNodeBaseIterator[8];
                for (int i = 0; i < 8; i++) {
                    paths[i] = new MapIterator(0);
                }
                // Each call starts a new walk at the root, and the persistent map never changes in
                // place, so an iteration is not disturbed by later edits that yield new maps.
                return new TrieMapIterator(root, paths);
            }
            default: {
                TrieNode root = o.getNode$runtime_release();
                TrieNodeBaseIterator[] paths = new TrieNodeBaseIterator[8];
                for (int i = 0; i < 8; i++) {
                    paths[i] = new MapIterator(1);
                }
                return new TrieMapIterator(root, paths);
            }
        }
    }
}
