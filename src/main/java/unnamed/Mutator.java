package unnamed;

/**
 * The change that PersistentMap.mutate makes at one key: the key's new value from its current one
 * (null when the key is absent), or REMOVE to take the key out. Giving back the current value
 * itself leaves the map unchanged.
 */
public interface Mutator {
    /**
     * Matched by identity: no real value can equal this marker.
     */
    Object REMOVE = new Object();

    Object apply(Object current);
}
