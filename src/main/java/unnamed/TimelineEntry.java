package unnamed;

/**
 * An entry of a book's chapter timeline, written from its callers: its zero-based index among the
 * chapters (NowPlayingContent shows index + 1 as the chapter's number).
 */
public class TimelineEntry {
    public final int index;

    public TimelineEntry(int index) {
        this.index = index;
    }
}
