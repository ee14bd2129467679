/*
 * Holds a flexible (platform) type as a lower and an upper bound, plus a raw-type flag and an
 * abbreviation. The classifier, arguments, nullability and annotations all come from the lower
 * bound, so it acts as that bound wherever one type is read. upperBound is read by
 * FlexibleTypes.upperIfFlexible.
 */
package unnamed;

import java.util.List;

/**
 * Stands in for kotlin-reflect's shrunk type model: a flexible type (a platform type) from its
 * lower and upper bound; it reads as its lower bound.
 */
public class FlexibleType extends SimpleType implements FlexibleTypeMarker, UnwrappedType {
    private final SimpleType lower;
    private final SimpleType upper;
    private final boolean isRawType;
    private final KType abbreviation;

    public FlexibleType(SimpleType lower, SimpleType upper, boolean isRawType, KType abbreviation) {
        this.lower = lower;
        this.upper = upper;
        this.isRawType = isRawType;
        this.abbreviation = abbreviation;
    }

    @Override
    public SimpleType lowerBound() {
        return lower;
    }

    @Override
    public SimpleType upperBound() {
        return upper;
    }

    @Override
    public ClassifierReference getClassifier() {
        return lower.getClassifier();
    }

    @Override
    public List getArguments() {
        return lower.getArguments();
    }

    @Override
    public boolean isMarkedNullable() {
        return lower.isMarkedNullable();
    }

    @Override
    public List getAnnotations() {
        return lower.getAnnotations();
    }

    @Override
    public boolean isDefinitelyNotNull() {
        return false;
    }

    /**
     * Nullability is applied to both bounds, so the result stays flexible and keeps its raw flag
     * and abbreviation.
     */
    @Override
    public SimpleType withNullability(boolean nullable) {
        return new FlexibleType(lower.withNullability(nullable), upper.withNullability(nullable), isRawType, abbreviation);
    }

    /**
     * True gives only the lower bound marked definitely-not-null, which drops the flexibility;
     * false returns this unchanged.
     */
    @Override
    public SimpleType withDefinitelyNotNull(boolean definitelyNotNull) {
        return definitelyNotNull ? lower.withDefinitelyNotNull(true) : this;
    }

    /**
     * Attributes are the abbreviation given at construction.
     */
    @Override
    public KType getAttributes() {
        return abbreviation;
    }
}
