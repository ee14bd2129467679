package unnamed;

/**
 * An image size's width or height (Coil's Dimension: a pixel count, or undefined). TypedHolder's
 * type intersection also makes a flexible type from two bounds through it (flexibleType).
 */
public abstract class Dimension {
    /** A flexible type of two bounds; equal bounds are one type. */
    public static TypeMarker flexibleType(TypeMarker lower, TypeMarker upper) {
        // Equal bounds give the lower one back. Otherwise both bounds must be SimpleType, or the
        // cast throws ClassCastException.
        if (lower.equals(upper)) {
            return lower;
        }
        return new FlexibleType((SimpleType) lower, (SimpleType) upper, false, null);
    }
}
