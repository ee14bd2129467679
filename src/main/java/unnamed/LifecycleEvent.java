package unnamed;

/** Stand-in written from its caller (SwitchLambda case 1): the lifecycle events (androidx.lifecycle's Lifecycle.Event under this name). */
public enum LifecycleEvent {
    /**
     * These are kept in androidx's Lifecycle.Event order, so an ordinal maps across to the same
     * event unchanged.
     */
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
}
