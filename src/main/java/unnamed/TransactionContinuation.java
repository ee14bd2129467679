/*
 * Continuation for a suspended runInTransaction: on resume it saves the result, sets the sign bit
 * of label and re-enters with null arguments and itself.
 */
package unnamed;

public final class TransactionContinuation extends Continuation2 {

  public final SuspendUtils owner;
  public int label;
  public Object result;

  public TransactionContinuation(SuspendUtils owner, Continuation2 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.owner.runInTransaction(null, null, this);
  }
}
