package unnamed;

import kotlin.jvm.functions.Function1;

/** A step applied to the node on every pass (compose-runtime's Updater.reconcile), as NodeUpdates.apply runs it. */
public final class NodeApplier {
    public final Function1 step;

    public NodeApplier(Function1 step) {
        this.step = step;
    }
}
