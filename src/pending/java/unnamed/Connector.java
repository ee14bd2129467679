package unnamed;

public interface Connector {
    db0 connect(r82 target, long value);

    /**
     * The default does nothing, so implementations need to override it only when they hold
     * something to free.
     */
    default void release() {
    }
}
