package unnamed;

/** The time of an analytics event as the metrics listener reads it (media3's EventTime): its timeline and media period. */
public final class ProgressSession {
    public final Object keyPrefix;
    public final ItemRecord item;

    /**
     * Both values are stored as given, with no null check.
     */
    public ProgressSession(Object keyPrefix, ItemRecord item) {
        this.keyPrefix = keyPrefix;
        this.item = item;
    }
}
