package unnamed;

/**
 * A handle on something started that can be cancelled and whose resources can be released.
 */
public interface CancelHandle {
  void cancel();

  /**
   * This is separate from cancel: a handle may need both called to stop work and free what it
   * held.
   */
  void release();
}
