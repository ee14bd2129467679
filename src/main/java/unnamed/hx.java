package unnamed;

/**
 * Renamed kotlin-reflect ArrayMap, the base of ObjectArrayList: a map from small int indices to
 * values, iterable over the values that are set.
 */
public abstract class hx implements Iterable {
    public abstract int size();

    /**
     * Iteration visits only the indices that hold a value.
     */
    public abstract void set(int index, nu value);

    public abstract Object get(int index);
}
