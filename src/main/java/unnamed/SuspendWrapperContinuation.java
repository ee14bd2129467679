/*
 * Continuation for a suspended WorkRunner.run: on resume it saves the result, sets the sign bit of
 * label and calls run again with false and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendWrapperContinuation extends ContinuationImpl {

  public final WorkRunner owner;
  public int label;
  public Object result;

  public SuspendWrapperContinuation(WorkRunner owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.owner.run(false, this);
  }
}
