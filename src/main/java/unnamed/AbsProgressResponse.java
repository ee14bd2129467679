package unnamed;

/**
 * A media progress entry in an Audiobookshelf response. Every field is optional on decode: a
 * missing ebookLocation is the empty string and the missing numbers are 0.
 */
public final class AbsProgressResponse {
    public final String ebookLocation;
    public final float ebookProgress;
    public final double currentTime;
    public final double duration;
    public final long lastUpdate;

    // Bit i of seen means field i was read (in the order of the fields above); unset bits take
    // the defaults.
    public AbsProgressResponse(int seen, String ebookLocation, float ebookProgress, double currentTime, double duration, long lastUpdate) {
        if ((seen & 1) == 0) {
            // A missing ebookLocation is "" rather than null, so an empty string means no
            // location.
            this.ebookLocation = "";
        } else {
            this.ebookLocation = ebookLocation;
        }
        if ((seen & 2) == 0) {
            this.ebookProgress = 0.0f;
        } else {
            this.ebookProgress = ebookProgress;
        }
        if ((seen & 4) == 0) {
            this.currentTime = 0.0d;
        } else {
            this.currentTime = currentTime;
        }
        if ((seen & 8) == 0) {
            this.duration = 0.0d;
        } else {
            this.duration = duration;
        }
        if ((seen & 16) == 0) {
            // An unread lastUpdate is 0L, which sorts before any positive timestamp.
            this.lastUpdate = 0L;
        } else {
            this.lastUpdate = lastUpdate;
        }
    }
}
