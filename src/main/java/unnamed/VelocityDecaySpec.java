package unnamed;

/** The decay steps that FlingDecelerator implements, in the argument order it uses. */
public interface VelocityDecaySpec {
    /**
     * Times are in nanoseconds: one second is 1_000_000_000L.
     */
    float getVelocityFromNanos(float initialVelocity, long playTimeNanos);

    float getValueFromNanos(float initialValue, float initialVelocity, long playTimeNanos);

    long getDurationNanos(float initialVelocity);

    float getTargetValue(float initialValue, float initialVelocity);

    float getAbsVelocityThreshold();
}
