package unnamed;

/** A pair of values (kotlin's Pair as the copies read it: first and second). */
public final class ObjectPair {
    public final Object first;
    public final Object second;

    /**
     * Either value may be null, and equality stays Object's identity comparison.
     */
    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
