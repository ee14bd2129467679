/*
 * Delivers a list of items to a MediaSessionInterface as part of session creation. deliver
 * converts each item to a Bundle with the host's context, in list order, and wraps the built list
 * in a BundleBinder. It then passes that binder to onSessionCreated together with the host's
 * state, the request id, the option flags and the sequence id.
 */
package unnamed;

import android.os.RemoteException;

import java.util.List;

public final class QueueItemsCallback implements ControllerTask {
    public final ItemHost host;
    public final List items;
    public final int optionFlags;
    public final long sequenceId;

    public QueueItemsCallback(ItemHost itemHost, List list, int optionFlags, long sequenceId) {
        this.host = itemHost;
        this.items = list;
        this.optionFlags = optionFlags;
        this.sequenceId = sequenceId;
    }

    @Override
    public final void deliver(MediaSessionInterface mediaSessionInterface, int requestId) throws RemoteException {
        HostState hostState = this.host.state;
        MutableArrayList bundles = ItemListWrapper.create();
        int index = 0;
        while (index < this.items.size()) {
            bundles.add(((Item) this.items.get(index)).toBundle(this.host.getContext(), true));
            index++;
        }
        mediaSessionInterface.onSessionCreated(hostState, requestId, new BundleBinder(bundles.build()), this.optionFlags, this.sequenceId);
    }
}
