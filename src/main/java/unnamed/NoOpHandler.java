package unnamed;

/**
 * Marker type with no methods.
 */
public final class NoOpHandler implements MarkerHandler {
    /** The one marker: run at once, on the calling thread (TaskAdapter's cancellation listener). */
    public static final NoOpHandler INSTANCE = new NoOpHandler();
}
