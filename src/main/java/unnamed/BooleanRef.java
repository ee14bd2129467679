package unnamed;

/** A mutable boolean captured by a lambda (Kotlin's Ref.BooleanRef) under the name FlowUtils2 uses: {@code value}. */
public final class BooleanRef {
    /**
     * Starts false. The lambda and its creator share this one field.
     */
    public boolean value;
}
