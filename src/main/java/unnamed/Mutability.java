package unnamed;

/** Stand-in written from ScrollAnimator: a collection type's mutability (MutabilityQualifier). */
public enum Mutability {
    /**
     * Only two states: a collection is either read-only or mutable.
     */
    READ_ONLY,
    MUTABLE
}
