package unnamed;

/** Stand-in for kotlin-reflect's Variance. */
public enum TypeVariance {
    /**
     * TypeUtils falls back to INVARIANT wherever no variance is recorded.
     */
    INVARIANT,
    IN_VARIANCE,
    OUT_VARIANCE
}
