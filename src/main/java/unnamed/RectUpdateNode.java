/*
 * A modifier node that links a RectTracker to the rect manager of its layout node. On attach it
 * registers itself as the tracker's node and, if the tracker has a listener, queues a RectRequest
 * keyed by the layout node's semantics id. On detach it unlinks itself and cancels that request.
 * pendingRequest holds the latest queued request so that detach can cancel it.
 */
package unnamed;

public final class RectUpdateNode extends ModifierNode
{
    public final RectTracker host;
    /**
     * Only the most recently scheduled request is kept here; earlier ones stay in the manager's
     * chain.
     */
    public RectRequest pendingRequest;
    
    public RectUpdateNode(final RectTracker host) {
        super();
        this.host = host;
    }
    
    public final void scheduleRectUpdate() {
        final RectChangeCallback switchLambda = new RectChangeCallback(7, this, this.host);
        final CompositeKeyHashCode layoutNode = BookmarkCache.requireLayoutNode(this);
        final int id = layoutNode.semanticsId;
        final RectManager rectManager = ((RectManagerOwner)Owners.requireOwner(layoutNode)).getRectManager();
        final RectListeners listeners = rectManager.listeners;
        final IdMap requests = listeners.requests;
        final RectRequest request = new RectRequest(listeners, id, this, switchLambda);
        Object item = requests.get(id);
        // The first request for an id becomes the head of the chain; later ones are linked through
        // next.
        if (item == null) {
            requests.put(id, request);
            item = request;
        }
        RectRequest last = (RectRequest)item;
        if (last != request) {
            // Appends the new request at the end of the chain for this id.
            while (true) {
                final RectRequest next = last.next;
                if (next == null) {
                    break;
                }
                last = next;
            }
            last.next = request;
        }
        // The id is marked pending only while the layout node is attached.
        if (BookmarkCache.requireLayoutNode(this.getNode()).attached) {
            rectManager.pendingIds.mark(id, true);
        }
        rectManager.invalidated = true;
        // The manager is flagged invalid before scheduling, so the scheduled update sees the
        // change.
        rectManager.scheduleUpdate();
        this.pendingRequest = request;
    }
    
    @Override
    public final void onAttach() {
        final RectTracker host = this.host;
        host.node = this;
        // Without a listener, no request is queued.
        if (host.listener != null) {
            this.scheduleRectUpdate();
        }
    }
    
    @Override
    public final void onDetach() {
        final RectTracker host = this.host;
        // host.node is cleared only if it still points here, so a newer node already registered on
        // the same tracker stays linked.
        if (host.node == this) {
            host.node = null;
        }
        final RectRequest pendingRequest = this.pendingRequest;
        if (pendingRequest != null) {
            pendingRequest.cancel();
        }
        // Clearing the field stops a later detach from cancelling the same request twice.
        this.pendingRequest = null;
    }
}
