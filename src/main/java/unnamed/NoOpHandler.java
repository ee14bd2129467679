package unnamed;

/**
 * Marker type with no methods.
 */
public final class NoOpHandler implements MarkerHandler {
}
