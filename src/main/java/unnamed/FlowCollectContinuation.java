package unnamed;

/**
 * Continuation that re-enters flow.collect when resumed.
 */
public final class FlowCollectContinuation extends Continuation2 {

  public final SourceFlow flow;
  public int label;
  public Object result;

  public FlowCollectContinuation(SourceFlow flow, Continuation continuation) {
    super(continuation);
    this.flow = flow;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit marks a resume so collect continues from the saved label.
    this.label |= Integer.MIN_VALUE;
    return this.flow.collect(null, this);
  }
}
