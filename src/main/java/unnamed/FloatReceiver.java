package unnamed;

/** Takes a float (DispatchLambda3 case 24). */
public interface FloatReceiver {
    /**
     * A boxed Float, so a caller may pass null.
     */
    void accept(Float value);
}
