package unnamed;

/** Stand-in written from its caller (SwitchLambda case 26): a cached typeface, null for a font that failed. */
public final class CacheEntry {
    public final Object value;

    public CacheEntry(Object value) {
        // Value may be null, so check it before using it as a typeface.
        this.value = value;
    }
}
