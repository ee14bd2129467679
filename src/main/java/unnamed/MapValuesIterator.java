/*
 * Iterates the values of a persistent hash map's trie from the given root, forwarding hasNext and
 * next to one library values iterator created in the constructor.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapValuesIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;
import java.util.Iterator;

/**
 * Renamed Compose runtime helper (the persistent map's values iterator) in the shape its caller
 * builds it, with the path of trie iterators made beforehand. The served iterator (Compose 1.8.2)
 * makes its own path, so the given one is not used.
 */
public final class MapValuesIterator implements Iterator {
    /**
     * Created once, so each instance can be walked only once; another pass over the values needs a
     * new instance.
     */
    private final Iterator values;

    public MapValuesIterator(TrieNode root, TrieNodeBaseIterator[] path) {
        this.values = new PersistentHashMapValuesIterator(root);
    }

    @Override
    public boolean hasNext() {
        return this.values.hasNext();
    }

    @Override
    public Object next() {
        // Call hasNext first: past the last value the library iterator throws, as Iterator's
        // contract requires.
        return this.values.next();
    }
}
