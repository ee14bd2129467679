package unnamed;

import android.content.Context;

/** A media controller as QueueItemsCallback reads it (media3's MediaControllerImplBase): its callback stub and its context. */
public final class ItemHost {
    /**
     * Callers read state directly, but reach the context only through getContext.
     */
    public final HostState state;
    private final Context context;

    public ItemHost(HostState state, Context context) {
        this.state = state;
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
