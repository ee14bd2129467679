package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Read-only hash trie map; changes produce a new map through mutate and leave this one unchanged.
 */
public class PersistentMap implements Map, PersistentMarker {
    public static final PersistentMap EMPTY = new PersistentMap(TrieNode.EMPTY_NODE, 0);
    public final int size;
    public final TrieNode root;

    public PersistentMap(TrieNode trieNode, int i) {
        this.root = trieNode;
        this.size = i;
    }

    public PersistentIterator builder() {
        return new PersistentIterator(this);
    }

    public PersistentIterator toBuilder() {
        return builder();
    }

    public final PersistentMap mutate(Object obj, Mutator mutator) {
        // A null key hashes to 0, matching the lookup paths below.
        int hashCode = obj != null ? obj.hashCode() : 0;
        RemoveResult result = this.root.update(obj, hashCode, mutator, 0);
        // A null result means nothing changed, so the same instance is returned; otherwise size is
        // adjusted by the reported delta, for example 3 plus 1 after an insert.
        return result == null ? this : new PersistentMap((TrieNode) result.node, this.size + result.sizeDelta);
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean containsKey(Object obj) {
        int hashCode = obj != null ? obj.hashCode() : 0;
        return this.root.contains(hashCode, 0, obj);
    }

    @Override
    public boolean containsValue(Object obj) {
        // Linear scan over all entries; cost grows with size.
        Set entrySet = entrySet();
        if (entrySet.isEmpty()) {
            return false;
        }
        Iterator it = entrySet.iterator();
        while (it.hasNext()) {
            if (Objects2.equal(((Map.Entry) it.next()).getValue(), obj)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Set entrySet() {
        return new MapEntryCollection(this, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        // Different sizes can never be equal, which spares the entry walk.
        if (this.size != map.size()) {
            return false;
        }
        Iterable<Map.Entry<Object, Object>> iterable = map.entrySet();
        // Equal sizes and an empty other map mean both are empty.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Map.Entry<Object, Object> entry : iterable) {
            if (entry == null) {
                return false;
            }
            Object key = entry.getKey();
            Object value = entry.getValue();
            Object obj2 = get(key);
            if (!Objects2.equal(value, obj2)) {
                return false;
            }
            // A null value matches a missing key in get, so the key's presence is checked
            // separately.
            if (obj2 == null && !containsKey(key)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object get(Object obj) {
        int hashCode = obj != null ? obj.hashCode() : 0;
        return this.root.lookup(hashCode, 0, obj);
    }

    @Override
    public final int hashCode() {
        // Hashing the entry set keeps this consistent with any other Map holding the same entries.
        return entrySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final Set keySet() {
        return new MapEntryCollection(this, 1);
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final String toString() {
        // Uses the shared join helper with the map's own entry formatting, wrapped in braces.
        return ListUtils.joinToString(entrySet(), ", ", "{", "}", new DispatchLambda3(1, this), 24);
    }

    @Override
    public final Collection values() {
        return new MapValues(1, this);
    }
}
