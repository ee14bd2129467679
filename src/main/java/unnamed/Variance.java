package unnamed;

/** Stands in for kotlin-reflect's shrunk type model: a projection's variance (kotlin.reflect.KVariance). */
public enum Variance {
    /**
     * Neither in nor out: the type argument must match exactly.
     */
    INVARIANT,
    IN,
    OUT
}
