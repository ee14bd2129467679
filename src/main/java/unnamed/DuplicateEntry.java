package unnamed;

/** Guava's RegularImmutableMap duplicate key report, written from ImmutableMapImpl: the key met twice, with both values. */
public final class DuplicateEntry {
    public final Object key;
    public final Object value1;
    public final Object value2;

    public DuplicateEntry(Object key, Object value1, Object value2) {
        this.key = key;
        this.value1 = value1;
        this.value2 = value2;
    }

    /**
     * Returns the exception rather than throwing it. Example: key a with 1 and 2 gives "Multiple
     * entries with same key: a=1 and a=2".
     */
    public IllegalArgumentException toException() {
        return new IllegalArgumentException("Multiple entries with same key: " + this.key + "=" + this.value1 + " and " + this.key + "=" + this.value2);
    }
}
