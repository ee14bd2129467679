package unnamed;

import java.util.List;

/**
 * Stands in for kotlin-reflect's shrunk type model: a reflection type over the type checker's
 * marker (kotlin-reflect's DescriptorKType); here the marker is itself a type, and this reads as it.
 */
public class TypeWrapper extends SimpleType {
    public static final Object EMPTY = new Object();
    public final TypeMarker marker;
    private final KType abbreviation;
    private final boolean isAbbreviation;

    public TypeWrapper(TypeMarker marker, KType abbreviation, boolean isAbbreviation) {
        this.marker = marker;
        this.abbreviation = abbreviation;
        this.isAbbreviation = isAbbreviation;
    }

    private SimpleType type() {
        // The marker must be a SimpleType. Otherwise every read fails here with
        // ClassCastException.
        return (SimpleType) marker;
    }

    @Override
    public SimpleType lowerBound() {
        return type().lowerBound();
    }

    @Override
    public SimpleType upperBound() {
        return type().upperBound();
    }

    @Override
    public ClassifierReference getClassifier() {
        return type().getClassifier();
    }

    @Override
    public List getArguments() {
        return type().getArguments();
    }

    @Override
    public boolean isMarkedNullable() {
        return type().isMarkedNullable();
    }

    @Override
    public List getAnnotations() {
        return type().getAnnotations();
    }

    @Override
    public boolean isDefinitelyNotNull() {
        return type().isDefinitelyNotNull();
    }

    @Override
    public SimpleType withNullability(boolean nullable) {
        // The result is rewrapped with the same abbreviation and flag, so it stays a TypeWrapper.
        return new TypeWrapper(type().withNullability(nullable), abbreviation, isAbbreviation);
    }

    @Override
    public SimpleType withDefinitelyNotNull(boolean definitelyNotNull) {
        // Same as withNullability: the abbreviation and flag carry over to the rewrapped type.
        return new TypeWrapper(type().withDefinitelyNotNull(definitelyNotNull), abbreviation, isAbbreviation);
    }

    @Override
    public KType getAttributes() {
        // Returns the abbreviation given at construction, which may be null.
        return abbreviation;
    }
}
