package unnamed;

/** A step from one value to the next (Guava's Function/AsyncFunction shape): WorkStartTask kind 18 maps an awaited value with it. */
public interface ValueFunction {
    /**
     * May throw any exception; the caller must handle it or pass it on.
     */
    Object apply(Object input) throws Exception;
}
