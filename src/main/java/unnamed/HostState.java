package unnamed;

/** A controller's callback stub (the binder its session answers), as QueueItemsCallback reads it from its controller. */
public interface HostState extends IMediaSessionCallback {
}
