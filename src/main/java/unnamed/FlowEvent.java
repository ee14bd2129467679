package unnamed;

/** Stand-in for the event that ValueComparator.onEvent receives; no file reads a member of it yet. */
public interface FlowEvent {
}
