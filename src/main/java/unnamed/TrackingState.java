/*
 * Holds two timestamps and a float maximum. The no-arg constructor starts both timestamps at
 * Long.MIN_VALUE + 1 and maxValue at the lowest finite float, while the int constructor ignores
 * its argument and leaves all three at zero.
 */
package unnamed;

public final class TrackingState {
    public long firstTimestamp;
    public float maxValue;
    public long lastTimestamp;

    public TrackingState() {
        firstTimestamp = -9223372036854775807L;
        maxValue = -3.4028235E38f;
        lastTimestamp = -9223372036854775807L;
    }

    public TrackingState(int i) {}
}
