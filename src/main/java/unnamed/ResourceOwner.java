package unnamed;

/**
 * Written from DispatchLambda3 case 10: the owner of a lazily made resource, closed on completion,
 * and of the events that hear of a failure.
 */
public final class ResourceOwner {
    public final Dispatcher2 resource;
    public final Events events;

    public ResourceOwner(Dispatcher2 resource, Events events) {
        this.resource = resource;
        this.events = events;
    }

    /** Where the owner's signals go. */
    public interface Events {
        /**
         * send returns nothing, so a sender cannot tell whether the signal was handled.
         */
        void send(Object signal);
    }
}
