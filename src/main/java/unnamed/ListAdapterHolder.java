package unnamed;

/** The period holder that the queue tracker reuses while it looks a period up in a timeline (media3's Timeline.Period). */
public final class ListAdapterHolder {
    /**
     * Reused between lookups, so a value read here holds only until the next one.
     */
    public Object period;
}
