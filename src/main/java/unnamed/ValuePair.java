package unnamed;

/** A pair of values (Kotlin's Pair) as FlowUtils2 reads it: {@code first} and {@code second}. */
public final class ValuePair {
    /**
     * Either value may be null; both are kept as given.
     */
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
