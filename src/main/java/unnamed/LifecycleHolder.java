package unnamed;

import androidx.lifecycle.Lifecycle;

/** Stand-in written from its caller (SwitchLambda case 20): an androidx Lifecycle that binds callbacks and reports its state (handing on to androidx.lifecycle). */
public final class LifecycleHolder {
    public final Lifecycle lifecycle;

    public LifecycleHolder(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void bindItem(LifecycleCallback callback) {
        lifecycle.addObserver(callback);
    }

    public void unbindItem(LifecycleCallback callback) {
        lifecycle.removeObserver(callback);
    }

    /** The current state; LifecycleState keeps androidx's order. */
    public LifecycleState createLayout() {
        // This maps by ordinal, so LifecycleState must list androidx's states in androidx's order;
        // RESUMED, ordinal 4, maps to RESUMED.
        return LifecycleState.values()[lifecycle.getCurrentState().ordinal()];
    }

    /** The lifecycle with its one coroutine-scope reference, as FlowUtils2.getLifecycleScope reads it. */
    public LifecycleRef getLifecycle() {
        // Each call makes a new LifecycleRef, but every ref of one lifecycle shares the same scope
        // holder.
        return new LifecycleRef(lifecycle);
    }
}
