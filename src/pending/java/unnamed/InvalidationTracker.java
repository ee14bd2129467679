package unnamed;

public final class InvalidationTracker {
    public boolean invalidated;
    public final NodeTree tree;
    public final Callback owner;
    public final PendingSet dirtyNodes;
    public final PendingSet pendingNodes;

    public InvalidationTracker(NodeTree nodeTree, Callback callback) {
        this.tree = nodeTree;
        this.owner = callback;
        PendingSet pendingSet = Tracking.a;
        this.dirtyNodes = new PendingSet();
        this.pendingNodes = new PendingSet();
    }

    public final void scheduleInvalidate() {
        if (this.invalidated) {
            return;
        }
        ActionReference actionReference = new ActionReference(0, this, InvalidationTracker.class, "invalidateNodes", "invalidateNodes()V", 0, 29);
        NodeQueue queue = this.owner.M0;
        if (queue.g(actionReference) < 0) {
            queue.a(actionReference);
        }
        this.invalidated = true;
    }
}
