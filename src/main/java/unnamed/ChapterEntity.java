package unnamed;

/** A chapter of the chapter list (ListItemContent case 3): its index, title and start in seconds. Written from its callers. */
public final class ChapterEntity extends TimelineEntry {
    public final String title;
    public final double start;

    /**
     * start is in seconds and may be fractional; index is kept by TimelineEntry.
     */
    public ChapterEntity(int index, String title, double start) {
        super(index);
        this.title = title;
        this.start = start;
    }
}
