package unnamed;

/** A reference to the object that runs a controller's request (its session's queue). */
public final class SessionRef {
    /**
     * Typed as Object; the receiver casts it to the queue it expects.
     */
    public final Object target;

    public SessionRef(Object target) {
        this.target = target;
    }
}
