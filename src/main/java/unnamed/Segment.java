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

    /**
     * The data class's copy: the uri and group given (null keeps this one's), the range given; the
     * mask's bits name the parameters left at their defaults, as the compiler's copy$default passes them.
     */
    public static Segment copyWith(Segment segment, String uri, String group, double start, double end, int mask) {
        // Bit 1 keeps the uri, 2 the group, 4 the start and 8 the end. For example, mask 12 keeps
        // this segment's range whatever start and end are passed. A null uri or group is kept as
        // well.
        return new Segment((mask & 1) != 0 || uri == null ? segment.uri : uri, (mask & 2) != 0 || group == null ? segment.group : group,
                (mask & 4) != 0 ? segment.start : start, (mask & 8) != 0 ? segment.end : end);
    }

    public Segment(String uri, String group, double start, double end) {
        // Throws NullPointerException on a null uri or group before any field is set.
        uri.getClass();
        group.getClass();
        this.uri = uri;
        this.group = group;
        this.start = start;
        this.end = end;
        // key is always the uri and title always the group; neither can be set apart from them.
        this.key = uri;
        this.title = group;
    }
}
