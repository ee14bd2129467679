package unnamed;

/** Guava's ImmutableMap as MapKeySet reads it: a lookup by key and the size. */
public interface ImmutableMap {
    /**
     * Keys and results are raw Objects, so callers cast the results themselves.
     */
    Object get(Object key);

    int size();
}
