package unnamed;

/**
 * An entry of a book's chapter timeline, written from its callers: its zero-based index among the
 * chapters (NowPlayingContent shows index + 1 as the chapter's number).
 */
public class TimelineEntry {
    public final int index;
    /** Where the entry starts (seconds; ActionReference's chapter steps), 0 where no caller gives it. */
    public final double time;

    /**
     * For callers with no start time. Time is then 0, the same as an entry at the very start.
     */
    public TimelineEntry(int index) {
        this.index = index;
        this.time = 0.0;
    }

    public TimelineEntry(int index, double time) {
        this.index = index;
        this.time = time;
    }
}
