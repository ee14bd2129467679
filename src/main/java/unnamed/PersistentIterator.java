package unnamed;

/**
 * PersistentMap's builder (kotlinx-immutable's PersistentMap.Builder), started from a map: put
 * and remove change what it holds, build gives the map.
 */
public final class PersistentIterator {
    private PersistentMap map;

    public PersistentIterator(PersistentMap map) {
        this.map = map;
    }

    public void put(Object key, Object value) {
        // Each change reassigns map to what mutate returns, so build gives the latest result.
        map = map.mutate(key, current -> value);
    }

    public void remove(Object key) {
        // Returning Mutator.REMOVE as the new value asks mutate to drop the key.
        map = map.mutate(key, current -> Mutator.REMOVE);
    }

    public PersistentMap build() {
        return map;
    }
}
