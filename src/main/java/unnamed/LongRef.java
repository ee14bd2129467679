package unnamed;

/** A mutable long captured by a lambda (Kotlin's Ref.LongRef) under the name FlowUtils2 uses: {@code value}. */
public final class LongRef {
    /**
     * Public and mutable, so a lambda can change it and the enclosing code sees the change.
     */
    public long value;
}
