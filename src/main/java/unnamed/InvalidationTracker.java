/*
 * Holds two node sets for a node tree and schedules one invalidateNodes action on the owner's M0
 * queue. The invalidated flag stops repeat scheduling: once it is set, later calls return at once.
 */
package unnamed;

import androidx.collection.MutableScatterSet;

public final class InvalidationTracker {
    public boolean invalidated;
    public final NodeTree tree;
    public final FocusOwnerCallback owner;
    public final MutableScatterSet dirtyNodes;
    public final MutableScatterSet pendingNodes;

    public InvalidationTracker(NodeTree nodeTree, FocusOwnerCallback callback) {
        this.tree = nodeTree;
        this.owner = callback;
        MutableScatterSet pendingSet = Tracking.a;
        this.dirtyNodes = new MutableScatterSet();
        this.pendingNodes = new MutableScatterSet();
    }

    public final void scheduleInvalidate() {
        if (this.invalidated) {
            return;
        }
        ActionReference actionReference = new ActionReference(0, this, InvalidationTracker.class, "invalidateNodes", "invalidateNodes()V", 0, 29);
        NodeQueue queue = this.owner.M0;
        // The action is added only when g gives a negative value for it; the flag is set either
        // way.
        if (queue.g(actionReference) < 0) {
            queue.a(actionReference);
        }
        this.invalidated = true;
    }
}
