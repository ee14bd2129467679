package unnamed;

/** Stand-in written from its caller (SwitchLambda case 20): the lifecycle states in their order (androidx.lifecycle's Lifecycle.State under this name). */
public enum LifecycleState {
    /**
     * The order matches androidx's Lifecycle.State, which LifecycleHolder.createLayout maps by
     * ordinal, so no state may be reordered or inserted.
     */
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
