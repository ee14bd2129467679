package unnamed;

import androidx.compose.runtime.Composer;

/** compose-runtime's Updater under the player screen's names: `set` is Updater.set, `apply` Updater.reconcile (as `cy4`). */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        cy4.u(setter.block, composer, value);
    }

    public static void apply(Composer composer, NodeApplier applier) {
        // Needs the step form; in the applier form step is null.
        cy4.t(composer, applier.step);
    }
}
