package unnamed;

/** Stand-in: the media source list that a ForwardingListener forwards to, with its event listener. */
public final class LoadEventOwner {
    public final LoadEvents events;

    public LoadEventOwner(LoadEvents events) {
        this.events = events;
    }
}
