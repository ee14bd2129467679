package unnamed;

/** Takes the values that DispatchLambda3 case 5 hands on. */
public interface ValueTarget {
    /**
     * Each value arrives as an Object; the target casts it as it needs.
     */
    void emit(Object value);
}
