package unnamed;

/** Stand-in written from ScrollAnimator: the default type qualifiers in effect (nullability and mutability). */
public final class TypeQualifiers {
    public final NullabilityLevel nullability;
    public final Mutability mutability;

    /**
     * Both values are stored as given, with no null check.
     */
    public TypeQualifiers(NullabilityLevel nullability, Mutability mutability) {
        this.nullability = nullability;
        this.mutability = mutability;
    }
}
