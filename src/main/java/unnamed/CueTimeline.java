package unnamed;

/** media3's CuesResolver under the app's name: the cues of a text track laid out in time. */
public interface CueTimeline {
    /**
     * Times are in microseconds, as the Us suffix says.
     */
    boolean addCue(TimedCues cues, long currentPositionUs);

    ItemListWrapper getCuesAt(long timeUs);

    void removeCuesBefore(long timeUs);

    long previousEventTime(long timeUs);

    long nextEventTime(long timeUs);

    void clear();
}
