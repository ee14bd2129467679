package unnamed;

/** A pair made by zip (the element of each list at one index), as the reflection copies read it. */
public final class TypePairEntry {
    public final Object first;
    public final Object second;

    /**
     * Neither side is checked, so either may be null.
     */
    public TypePairEntry(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
