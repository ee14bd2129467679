package unnamed;

/** A captured int position a lambda moves on (Kotlin's Ref.IntRef): the index it is at now. */
public final class IntCursor {

    /**
     * Starts at 0 and stays mutable so every capturing lambda sees the same position.
     */
    public int value;
}
