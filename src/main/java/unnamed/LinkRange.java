package unnamed;

/** A link in a note's text: characters [start, end) of the text point to href. */
public final class LinkRange {
    public final int start;
    public final int end;
    public final String href;

    public LinkRange(int start, int end, String href) {
        // This throws NullPointerException at once on a null href; start and end are taken as
        // given.
        href.getClass();
        this.start = start;
        this.end = end;
        this.href = href;
    }

    @Override
    public final String toString() {
        return "LinkRange(start=" + start + ", end=" + end + ", href=" + href + ')';
    }
}
