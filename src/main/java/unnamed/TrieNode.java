/*
 * find walks down from a node by 5-bit slices of the hash, and update rebuilds only the nodes on
 * the path to the key. entries flattens a subtree. Every change copies arrays through insert,
 * replace and remove, so the arrays of existing nodes are never written and older roots stay
 * valid. Callers start at the root with shift 0 and keep the node update returns; a null result
 * means the old root still holds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * A node of PersistentMap's hash trie (a hash array mapped trie, as kotlinx-immutable's TrieNode):
 * five bits of the key's hash per level pick a slot, each slot holding an entry or a node of the
 * next level; keys whose whole hashes collide share one collision node. Nodes are never changed:
 * update builds the changed path anew.
 */
public final class TrieNode {
    /**
     * Bitmap 0 and no slots: find returns null at the first bitmap test, and update on it builds a
     * one-entry node.
     */
    public static final TrieNode EMPTY_NODE = new TrieNode(0, new Object[0], false);

    private static final int BITS = 5;
    /**
     * Shifts run 0, 5, …, 30, and the level at 30 reads only the top two hash bits. So pair turns
     * to a collision node at 35, which also avoids Java masking an int shift of 35 down to 3.
     */
    private static final int MAX_SHIFT = 30;

    /**
     * Each set bit marks an occupied position 0-31. slots holds only the occupied ones in bit
     * order, so a position's index is the count of set bits below it. Collision nodes keep 0.
     */
    private final int bitmap;
    private final Object[] slots;
    /**
     * When set, every slot is an Entry with the same full hash, kept in insertion order and
     * matched by key alone.
     */
    private final boolean collision;

    private TrieNode(int bitmap, Object[] slots, boolean collision) {
        this.bitmap = bitmap;
        this.slots = slots;
        this.collision = collision;
    }

    /** One key and its value. */
    public static final class Entry implements Map.Entry {
        /**
         * Stored so that update and pair can compare and split entries without calling hashCode
         * again.
         */
        final int hash;
        final Object key;
        final Object value;

        Entry(int hash, Object key, Object value) {
            this.hash = hash;
            this.key = key;
            this.value = value;
        }

        @Override
        public Object getKey() {
            return key;
        }

        @Override
        public Object getValue() {
            return value;
        }

        /**
         * Entries are shared by every version of the trie that holds them, so they cannot change
         * in place.
         */
        @Override
        public Object setValue(Object value) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Map.Entry && Objects2.equal(key, ((Map.Entry) other).getKey()) && Objects2.equal(value, ((Map.Entry) other).getValue());
        }

        @Override
        public int hashCode() {
            // Follows Map.Entry's hash rule (key hash XOR value hash), so it agrees with equals
            // against any other Map.Entry.
            return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }
    }

    public boolean contains(int hash, int shift, Object key) {
        return find(hash, shift, key) != null;
    }

    public Object lookup(int hash, int shift, Object key) {
        Entry entry = find(hash, shift, key);
        return entry == null ? null : entry.value;
    }

    private Entry find(int hash, int shift, Object key) {
        TrieNode node = this;
        while (true) {
            if (node.collision) {
                for (Object slot : node.slots) {
                    if (Objects2.equal(((Entry) slot).key, key)) {
                        return (Entry) slot;
                    }
                }
                return null;
            }
            // Example: bitmap 0b10110 and a slice of 4 give bit 16; bitmap & 15 = 0b0110 has two
            // bits, so the slot is slots[2].
            int bit = 1 << ((hash >>> shift) & 31);
            if ((node.bitmap & bit) == 0) {
                return null;
            }
            Object slot = node.slots[Integer.bitCount(node.bitmap & (bit - 1))];
            if (slot instanceof Entry) {
                Entry entry = (Entry) slot;
                // A different key in the slot means the key is absent; no deeper level can hold
                // it.
                return entry.hash == hash && Objects2.equal(entry.key, key) ? entry : null;
            }
            node = (TrieNode) slot;
            shift += BITS;
        }
    }

    /** Applies mutator at key; null when nothing changed. */
    public RemoveResult update(Object key, int hash, Mutator mutator, int shift) {
        if (collision) {
            return updateCollision(key, hash, mutator);
        }
        int bit = 1 << ((hash >>> shift) & 31);
        int index = Integer.bitCount(bitmap & (bit - 1));
        if ((bitmap & bit) == 0) {
            // The key is absent, so the mutator sees null; REMOVE for an absent key changes
            // nothing.
            Object value = mutator.apply(null);
            if (value == Mutator.REMOVE) {
                return null;
            }
            return new RemoveResult(new TrieNode(bitmap | bit, insert(slots, index, new Entry(hash, key, value)), false), 1);
        }
        Object slot = slots[index];
        if (slot instanceof Entry) {
            Entry entry = (Entry) slot;
            if (entry.hash == hash && Objects2.equal(entry.key, key)) {
                Object value = mutator.apply(entry.value);
                if (value == Mutator.REMOVE) {
                    return new RemoveResult(new TrieNode(bitmap & ~bit, remove(slots, index), false), -1);
                }
                // Compared by identity: handing back the same object leaves the tree as it was,
                // while an equal but distinct value still builds a new node.
                if (value == entry.value) {
                    return null;
                }
                return new RemoveResult(new TrieNode(bitmap, replace(slots, index, new Entry(hash, key, value)), false), 0);
            }
            // The slot's entry has another key whose slices match so far; pair pushes both down a
            // level, growing the size by one.
            Object value = mutator.apply(null);
            if (value == Mutator.REMOVE) {
                return null;
            }
            TrieNode pair = pair(entry, new Entry(hash, key, value), shift + BITS);
            return new RemoveResult(new TrieNode(bitmap, replace(slots, index, pair), false), 1);
        }
        RemoveResult result = ((TrieNode) slot).update(key, hash, mutator, shift + BITS);
        if (result == null) {
            return null;
        }
        TrieNode child = (TrieNode) result.node;
        // A child left without slots by a removal drops out of this node's bitmap; sizeDelta
        // passes up unchanged.
        TrieNode node = child.slots.length == 0
                ? new TrieNode(bitmap & ~bit, remove(slots, index), false)
                : new TrieNode(bitmap, replace(slots, index, child), false);
        return new RemoveResult(node, result.sizeDelta);
    }

    private RemoveResult updateCollision(Object key, int hash, Mutator mutator) {
        for (int i = 0; i < slots.length; i++) {
            Entry entry = (Entry) slots[i];
            if (Objects2.equal(entry.key, key)) {
                Object value = mutator.apply(entry.value);
                if (value == Mutator.REMOVE) {
                    return new RemoveResult(new TrieNode(0, remove(slots, i), true), -1);
                }
                if (value == entry.value) {
                    return null;
                }
                return new RemoveResult(new TrieNode(0, replace(slots, i, new Entry(hash, key, value)), true), 0);
            }
        }
        Object value = mutator.apply(null);
        if (value == Mutator.REMOVE) {
            return null;
        }
        // New keys are appended at the end, so collision entries stay in insertion order.
        return new RemoveResult(new TrieNode(0, insert(slots, slots.length, new Entry(hash, key, value)), true), 1);
    }

    /** A node holding two entries whose hashes agree above shift. */
    private static TrieNode pair(Entry a, Entry b, int shift) {
        if (shift > MAX_SHIFT) {
            return new TrieNode(0, new Object[] {a, b}, true);
        }
        int ia = (a.hash >>> shift) & 31;
        int ib = (b.hash >>> shift) & 31;
        if (ia == ib) {
            // Equal slices give a chain of one-slot nodes, one per level, until the hashes differ
            // or the bits run out.
            return new TrieNode(1 << ia, new Object[] {pair(a, b, shift + BITS)}, false);
        }
        // Ordered by slice so the bit-count indexing holds. For example, ia 7 and ib 2 give bits 2
        // and 7 and the array {b, a}.
        return new TrieNode((1 << ia) | (1 << ib), ia < ib ? new Object[] {a, b} : new Object[] {b, a}, false);
    }

    /** Every entry under this node. */
    public List<Entry> entries() {
        List<Entry> out = new ArrayList<>();
        collect(out);
        return out;
    }

    /**
     * Depth first in slot order, so the output follows hash slices level by level.
     */
    private void collect(List<Entry> out) {
        for (Object slot : slots) {
            if (slot instanceof Entry) {
                out.add((Entry) slot);
            } else {
                ((TrieNode) slot).collect(out);
            }
        }
    }

    /**
     * Example: inserting X at index 1 into {A, B} copies A, puts X, then shifts B, giving {A, X,
     * B}; the input array is left as it was.
     */
    private static Object[] insert(Object[] array, int index, Object value) {
        Object[] out = new Object[array.length + 1];
        System.arraycopy(array, 0, out, 0, index);
        out[index] = value;
        System.arraycopy(array, index, out, index + 1, array.length - index);
        return out;
    }

    private static Object[] replace(Object[] array, int index, Object value) {
        Object[] out = Arrays.copyOf(array, array.length);
        out[index] = value;
        return out;
    }

    private static Object[] remove(Object[] array, int index) {
        Object[] out = new Object[array.length - 1];
        System.arraycopy(array, 0, out, 0, index);
        System.arraycopy(array, index + 1, out, index, array.length - index - 1);
        return out;
    }
}
