/*
 * Walks the flat buffer of a persistent trie-map node, where each key at an even index is followed
 * by its value. kind selects the result: 0 gives a read-only entry, 1 gives the key, and any other
 * value gives the value.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

public final class MapIterator extends TrieNodeBaseIterator {
    public final int kind;

    public MapIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object next() {
        int kind = this.kind;
        int index = this.getIndex();
        switch (kind) {
            case 0:
                // Each call advances by 2: from index 4 it reads the key at buffer[4] and the
                // value at buffer[5], then moves to 6.
                this.setIndex(index + 2);
                Object[] table = this.getBuffer();
                return new ReadOnlyEntry(0, table[index], table[index + 1]);
            case 1:
                this.setIndex(index + 2);
                return this.getBuffer()[index];
            default:
                this.setIndex(index + 2);
                return this.getBuffer()[index + 1];
        }
    }
}
