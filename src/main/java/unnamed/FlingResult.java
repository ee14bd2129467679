package unnamed;

/** What FlingDecelerator.getFlingInfo gives: the start velocity, the distance and the duration (ms). */
public final class FlingResult {
    /**
     * All three are fixed at construction, so one result can be shared between readers.
     */
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingResult(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }
}
