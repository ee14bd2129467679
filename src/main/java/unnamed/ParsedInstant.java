/*
 * Holds a parse's epoch seconds and nanoseconds; toInstant checks the seconds against Timestamp's
 * min and max and returns a Timestamp, or throws DateTimeFormatException through ParseFailure.
 */
package unnamed;

/** A parsed instant: seconds from the epoch and nanoseconds. */
public final class ParsedInstant implements ParseResult {
    public final long epochSeconds;
    public final int nanos;

    public ParsedInstant(long epochSeconds, int nanos) {
        this.epochSeconds = epochSeconds;
        this.nanos = nanos;
    }

    @Override
    public Timestamp toInstant() {
        if (epochSeconds < Timestamp.min.instant.getEpochSeconds() || epochSeconds > Timestamp.max.instant.getEpochSeconds()) {
            // ParseFailure.toInstant always throws, so this return never completes and the caller
            // gets the exception.
            return new ParseFailure(String.valueOf(epochSeconds), "The parsed date is outside the range representable by Instant").toInstant();
        }
        return new Timestamp(epochSeconds, nanos);
    }
}
