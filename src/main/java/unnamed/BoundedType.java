package unnamed;

/** Stand-in written from ScrollAnimator: a flexible type's lower and upper bounds. */
public interface BoundedType {
    /**
     * For a platform type String!, lower is String and upper String?.
     */
    SimpleTypeRef getLowerBound();

    SimpleTypeRef getUpperBound();
}
