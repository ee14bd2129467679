package unnamed;

/**
 * A position on a timeline index resolved to its group: key names the group and start is the
 * position within it.
 */
public final class DownloadPart {
    public final String key;
    public final double start;

    public DownloadPart(String key, double start) {
        // key.getClass() throws NullPointerException on a null key before any field is set.
        key.getClass();
        this.key = key;
        this.start = start;
    }
}
