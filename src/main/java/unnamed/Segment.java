package unnamed;

/**
 * One entry of a timeline index: the document uri it covers, the group (for example an audio file)
 * it lies in, and its half-open range [start, end) within that group.
 */
public final class Segment {
    public final String uri;
    public final String group;
    public final double start;
    public final double end;
    /** ChapterNavigator's names for the same uri ("path#title") and group (the audio file). */
    public final String key;
    public final String title;

    public Segment(String uri, String group, double start, double end) {
        uri.getClass();
        group.getClass();
        this.uri = uri;
        this.group = group;
        this.start = start;
        this.end = end;
        this.key = uri;
        this.title = group;
    }
}
