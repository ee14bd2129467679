/*
 * Holds a list of cues active from startUs for durationUs, with the end time worked out once when
 * the object is built.
 */
package unnamed;

import java.util.List;

public final class TimedCues {
    public final long durationUs;
    public final long endUs;
    public final long startUs;
    public final ItemListWrapper cues;

    public TimedCues(long startUs, long durationUs, List cues) {
        this.cues = ItemListWrapper.wrap(cues);
        this.startUs = startUs;
        this.durationUs = durationUs;
        // If either input equals this sentinel, the end takes the same value instead of a sum;
        // e.g. start 1000000 and duration 500000 give 1500000.
        this.endUs = startUs == -9223372036854775807L || durationUs == -9223372036854775807L ? -9223372036854775807L
                : startUs + durationUs;
    }
}
