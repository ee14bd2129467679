package unnamed;

/**
 * Stand-in written from ScrollAnimator's type-qualifier steps (kotlin-reflect's type system
 * context: flexible bounds, default type, nullability), over the small type model of
 * BoundedType and SimpleTypeRef; kotlin-reflect keeps its own internal.
 */
public final class TypeOps {
    private TypeOps() {
    }

    /** The flexible type's bounds, or null for a type that is not flexible. */
    public static BoundedType unwrap(TypeRef type) {
        // Null for any type that is not a BoundedType.
        return type instanceof BoundedType ? (BoundedType) type : null;
    }

    public static SimpleTypeRef upperBoundOf(BoundedType type) {
        return type.getUpperBound();
    }

    public static SimpleTypeRef lowerBoundOf(BoundedType type) {
        return type.getLowerBound();
    }

    /** The type itself as a simple type, or null when it is not one. */
    public static SimpleTypeRef getDefaultType(TypeRef type) {
        return type instanceof SimpleTypeRef ? (SimpleTypeRef) type : null;
    }

    public static boolean isNullableType(SimpleTypeRef type) {
        return type.isMarkedNullable();
    }

    /** An error type, which says nothing of nullability. */
    public static boolean isSpecial(TypeRef type) {
        // Only a simple type can count as an error type here; a flexible type never does.
        return type instanceof SimpleTypeRef && ((SimpleTypeRef) type).isError();
    }

    /** Nullable, or flexible with a nullable upper bound. */
    public static boolean hasNullableBound(TypeRef type) {
        BoundedType bounded = unwrap(type);
        // A flexible type is judged by its upper bound and a simple type by itself. Any other type
        // yields null, and then false.
        SimpleTypeRef upper = bounded != null ? bounded.getUpperBound() : getDefaultType(type);
        return upper != null && upper.isMarkedNullable();
    }
}
