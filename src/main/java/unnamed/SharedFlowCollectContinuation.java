package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation that re-enters flow.collect when resumed.
 */
public final class SharedFlowCollectContinuation extends Continuation2 {

  public final SwitchFlow flow;
  public int label;
  public Object result;

  public SharedFlowCollectContinuation(SwitchFlow flow, Continuation continuation) {
    super(continuation);
    this.flow = flow;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks a resume so collect continues from the saved label.
    this.label |= Integer.MIN_VALUE;
    return this.flow.collect(null, this);
  }
}
