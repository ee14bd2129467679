package unnamed;

/** A function from one value to another (TypedHolder kind 3: the memoized nullability-state lookup). */
public interface ValueTransform {
    /**
     * The same input should give the same result, since results may be memoized.
     */
    Object transform(Object obj);
}
