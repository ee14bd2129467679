/*
 * Suspension frame for SyncManager.syncEntry that keeps bookId, timestamp, flag, repository and
 * cursor while it is suspended. invokeSuspend saves the result, sets label's sign bit, and calls
 * syncEntry again with null, false and itself.
 */
package unnamed;

public final class SyncContinuation extends SuspendFrame {
  public final SyncManager owner;
  public int label;

  public String bookId;
  public long timestamp;
  public boolean flag;
  public Object result;
  public SyncSession repository;
  public String cursor;
  public SyncContinuation(SyncManager owner, SuspendFrame continuation) {
    super(continuation);
    this.owner=owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result=result;
    this.label |= Integer.MIN_VALUE;
    return this.owner.syncEntry(null, false, this);
  }
}
