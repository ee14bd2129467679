package unnamed;

/**
 * offer, apply, cancel and isReady contract.
 */
public interface Cancellable {
  boolean offer(Event event);

  Outcome apply();

  void cancel();

  boolean isReady();
}
