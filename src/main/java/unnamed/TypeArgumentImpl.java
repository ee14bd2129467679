package unnamed;

/** Stands in for kotlin-reflect's TypeProjectionImpl: a type used as a type argument, with its variance. */
public final class TypeArgumentImpl implements TypeArgumentMarker {
    /**
     * Both fields are kept as given; neither is checked for null.
     */
    public final TypeMarker type;
    public final TypeVariance variance;

    public TypeArgumentImpl(TypeMarker type, TypeVariance variance) {
        this.type = type;
        this.variance = variance;
    }
}
