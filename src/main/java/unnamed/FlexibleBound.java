package unnamed;

/** Stand-in for kotlin-reflect's SimpleType: a type that may carry a type alias abbreviation. */
public interface FlexibleBound extends Bound {
    /**
     * The type alias abbreviation carried by this type, as a Bound.
     */
    Bound getAbbreviation();
}
