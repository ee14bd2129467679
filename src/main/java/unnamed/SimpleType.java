package unnamed;

/**
 * Stands in for kotlin-reflect's shrunk type model: a type of the reflection side
 * (kotlin-reflect's AbstractKType); only a flexible type has bounds.
 */
public abstract class SimpleType implements KType, KotlinType, SimpleTypeMarker {
    /** The lower bound of a flexible type; null for any other type. */
    public SimpleType lowerBound() {
        // Null marks a type that is not flexible. A flexible subclass overrides both bounds.
        return null;
    }

    /** The upper bound of a flexible type; null for any other type. */
    public SimpleType upperBound() {
        return null;
    }

    public abstract boolean isDefinitelyNotNull();

    public abstract SimpleType withNullability(boolean nullable);

    public abstract SimpleType withDefinitelyNotNull(boolean definitelyNotNull);

    /** The type alias this type was written as, if any. */
    public abstract KType getAttributes();
}
