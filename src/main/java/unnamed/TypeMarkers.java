package unnamed;

/**
 * Stands in for kotlin-reflect's shrunk type model: the type checker's type factory
 * (KotlinTypeFactory.flexibleType); here the markers are the types themselves.
 */
public final class TypeMarkers {
    private TypeMarkers() {
    }

    public static FlexibleTypeMarker flexible(SimpleTypeMarker lowerBound, SimpleTypeMarker upperBound) {
        // Both bounds must be SimpleType or the casts throw. The last two arguments are always
        // false and null.
        return new FlexibleType((SimpleType) lowerBound, (SimpleType) upperBound, false, null);
    }
}
