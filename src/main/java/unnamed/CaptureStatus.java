package unnamed;

/** Stands in for kotlin-reflect's type model: why a type was captured. */
public enum CaptureStatus {
    /**
     * Declaration order sets each constant's ordinal, so reordering changes ordinal() and values()
     * order.
     */
    FOR_SUBTYPING,
    FOR_INCORPORATION,
    FROM_EXPRESSION
}
