package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

/**
 * Walks a persistent hash map's trie from its root; the path iterators decide whether entries,
 * keys or values come out (the library's PersistentHashMapBaseIterator, whose subclasses only fix
 * the path).
 */
public final class TrieMapIterator extends PersistentHashMapBaseIterator {
    public TrieMapIterator(TrieNode root, TrieNodeBaseIterator[] path) {
        // path holds the per-level iterators the base class advances, and it must be long enough
        // for the trie's depth.
        super(root, path);
    }
}
