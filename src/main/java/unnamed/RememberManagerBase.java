/*
 * Adapts a Compose RememberManager to change-list operations. Side effects go straight to the
 * manager's sideEffect. A set belonging to each instance tracks nodes whose deactivation is
 * deferred. Both parts are final and built in the constructor, so every operation applied through
 * one instance shares them.
 */
package unnamed;

import androidx.compose.runtime.RememberManager;
import kotlin.jvm.functions.Function0;

/**
 * compose-runtime's RememberManager as a change-list operation reaches it: g queues the side
 * effects; f holds the nodes whose deactivation waits (the served manager takes deactivations at
 * once, so none wait here).
 */
public class RememberManagerBase {
    public final Effects g;
    public final Nodes f = new Nodes();

    public RememberManagerBase(RememberManager manager) {
        this.g = new Effects(manager);
    }

    /** The side effects to run after the changes are applied. */
    public static final class Effects {
        private final RememberManager manager;

        Effects(RememberManager manager) {
            this.manager = manager;
        }

        /** RememberManager.sideEffect. */
        @SuppressWarnings("unchecked")
        public void b(Function0 effect) {
            // The manager holds the effect to run after the changes have been applied, not now.
            manager.sideEffect(effect);
        }
    }

    /** Nodes held back for a later callback. */
    public static final class Nodes {
        /**
         * A HashSet, so a node is held at most once, however often it might be added.
         */
        private final java.util.Set<Object> nodes = new java.util.HashSet<>();

        /** Takes the node out; true when it was held. */
        public boolean k(Object node) {
            // Set.remove gives true only when the node was present; a second call for the same
            // node gives false.
            return nodes.remove(node);
        }
    }
}
