package unnamed;

/**
 * The running seek timeline of an Animator: its progress (offset), total duration, the animation
 * spec it follows (pending, null when it runs linearly), its start fraction (curve) and the time
 * that the linear run still takes (remaining).
 */
public final class Timeline {
    /**
     * Plain mutable fields with no checks; keeping offset within total is up to the writer.
     */
    public long offset;
    public long total;
    public Object pending;
    public TimelineCurve curve;
    public long remaining;
}
