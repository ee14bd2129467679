package unnamed;

/** Stand-in for the event that Cancellable.offer and CollectorCallback.dispatch take; no compiled file reads a member of it. */
public interface Event {
}
