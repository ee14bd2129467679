package unnamed;

/** A function of two values (TypedHolder's fold). */
public interface BinaryFunction {
    /**
     * The arguments and the result are untyped, so each caller casts them.
     */
    Object invoke(Object first, Object second);
}
