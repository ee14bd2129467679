package unnamed;

/**
 * One chapter of an Audiobookshelf play session: its id, where it starts and ends (seconds) and
 * its title. Every field is optional on decode: a missing id is 0, start and end 0.0, title "".
 */
public final class AbsPlayChapter {
    public final int id;
    public final double start;
    public final double end;
    public final String title;

    // Bit i of seen means element i (in descriptor order) was read; unset bits take the defaults.
    public AbsPlayChapter(int seen, int id, double start, double end, String title) {
        // A chapter with neither start nor end read spans 0.0 to 0.0, an empty span at the very
        // beginning.
        if ((seen & 1) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.start = 0.0;
        } else {
            this.start = start;
        }
        if ((seen & 4) == 0) {
            this.end = 0.0;
        } else {
            this.end = end;
        }
        if ((seen & 8) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
    }
}
