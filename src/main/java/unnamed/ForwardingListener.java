package unnamed;

/**
 * Stand-in: media3's MediaSourceList.ForwardingEventListener (private there) as DispatchRunnable
 * reads it: its owner, the media source list whose listener (events) hears the forwarded loads.
 */
public final class ForwardingListener {
    public final LoadEventOwner owner;

    /**
     * The owner is kept as given; forwarded load events reach its listener.
     */
    public ForwardingListener(LoadEventOwner owner) {
        this.owner = owner;
    }
}
