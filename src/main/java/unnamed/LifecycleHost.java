package unnamed;

/** Stand-in for the host that a ResourceScope is attached to and detached from; no file calls a member of it. */
public interface LifecycleHost {
    /** The host's lifecycle (SwitchedCallable case 21 observes it). */
    androidx.lifecycle.Lifecycle getLifecycle();
}
