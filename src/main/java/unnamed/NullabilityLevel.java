package unnamed;

/**
 * The nullability that a Java nullability annotation or default gives a type (Kotlin's
 * NullabilityQualifier): nullable, not null, or forced flexible.
 */
public enum NullabilityLevel {
    /**
     * Levels are enum constants, so NullabilityQualifier compares them with == and hashes them by
     * identity.
     */
    NULLABLE,
    NOT_NULL,
    FORCE_FLEXIBILITY
}
