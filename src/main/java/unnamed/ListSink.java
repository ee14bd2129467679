package unnamed;

/** Told of a change with its reason, and the values before and after it (media3's onPositionDiscontinuity shape). */
public interface ListSink {
    /**
     * Both values come with the reason so a sink can compare state across the change.
     */
    void update(int reason, ListDiff before, ListDiff after);
}
