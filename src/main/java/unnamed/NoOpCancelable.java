/*
 * Singleton CancelHandle whose cancel and release both do nothing.
 */
package unnamed;

public final class NoOpCancelable implements CancelHandle {
  public final static NoOpCancelable INSTANCE=new NoOpCancelable();

  @Override public final void cancel() {
  }

  @Override public final void release() {
  }
}
