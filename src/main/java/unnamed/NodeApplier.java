package unnamed;

import kotlin.jvm.functions.Function1;

/** A step applied to the node on every pass (compose-runtime's Updater.reconcile), as NodeUpdates.apply runs it. */
public final class NodeApplier implements jw {
    public final Function1 step;

    public NodeApplier(Function1 step) {
        this.step = step;
    }

    /** compose-runtime's Applier that a group walk moves up in (AppHelpers.seekToPosition); none for a per-pass step. */
    public androidx.compose.runtime.Applier applier;

    public NodeApplier(androidx.compose.runtime.Applier applier) {
        this.step = null;
        this.applier = applier;
    }

    /** Moves the applier up to the parent node. */
    public void up() {
        applier.up();
    }
}
