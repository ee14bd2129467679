package unnamed;

/**
 * offer, apply, cancel and isReady contract.
 */
public interface Cancellable {
  default boolean offer(Event event) { return false; }

  default Outcome apply() { return null; }

  void cancel();

  default boolean isReady() { return false; }

  /**
   * The filter side of DelegateHolder2 and TypedHolder, which implement this contract under the
   * same name: whether a candidate is accepted, and whether removal is supported; by default
   * everything is accepted and nothing removed. The others above have defaults for them: no
   * offer is taken, apply gives no outcome, nothing is ready.
   */
  default boolean isAllowed(Candidate candidate) { return true; }

  default boolean supportsRemoval() { return false; }
}
