package unnamed;

/** The upper bound of a flexible type, any other type itself (kotlin-reflect's upperIfFlexible). */
public final class FlexibleTypes {
    private FlexibleTypes() {}

    public static TypeMarker upperIfFlexible(UnwrappedType type) {
        // Any other UnwrappedType, null included, falls through and comes back as it is.
        if (type instanceof FlexibleType) {
            return ((FlexibleType) type).upperBound();
        }
        return type;
    }
}
