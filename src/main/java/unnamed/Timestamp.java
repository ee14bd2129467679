package unnamed;

import kotlinx.datetime.Instant;

/**
 * kotlinx-datetime's Instant under the name FlowUtils2's instant functions return: seconds and
 * nanoseconds from the epoch, clamped by the callers to {@code min} and {@code max} (kotlinx-datetime's
 * own bounds); {@code instant} is the served Instant.
 */
public final class Timestamp {
    /**
     * These are kotlinx-datetime's Instant limits in epoch seconds; the values beyond them clamp.
     */
    public static final Timestamp min = new Timestamp(-31557014167219200L, 0);
    public static final Timestamp max = new Timestamp(31556889864403199L, 999999999);

    public final Instant instant;
    /** Seconds and nanoseconds from the epoch (DispatchLambda2 case 1 reads them). */
    public final long seconds;
    public final int nanos;
    /** The epoch. */
    public static final Timestamp DEFAULT = new Timestamp(0L, 0);

    public Timestamp(long epochSeconds, int nanos) {
        // seconds and nanos keep the raw arguments while instant is normalized. (0, 1_500_000_000)
        // gives an instant of 1.5 s but seconds 0.
        this.instant = Instant.Companion.fromEpochSeconds(epochSeconds, nanos);
        this.seconds = epochSeconds;
        this.nanos = nanos;
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hash go through the Instant, so stamps whose raw fields differ can still be
        // equal.
        return other instanceof Timestamp && instant.equals(((Timestamp) other).instant);
    }

    @Override
    public int hashCode() {
        return instant.hashCode();
    }

    @Override
    public String toString() {
        return instant.toString();
    }
}
