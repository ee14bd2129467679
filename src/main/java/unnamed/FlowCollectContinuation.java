package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation that re-enters flow.collect when resumed.
 * Continuation for collect; setting the high bit marks a resume.
 *
 * One constructor per owner type: exactly one of sourceFlow, flow and this$0 is set, and
 * invokeSuspend re-enters collect on whichever owner it is.
 */
public final class FlowCollectContinuation extends Continuation2 {

  public final SourceFlow sourceFlow;
  public final Dispatcher flow;
  public final SwitchFlow this$0;
  public int label;
  public Object result;

  public FlowCollectContinuation(SourceFlow flow, Continuation continuation) {
    super(continuation);
    this.sourceFlow = flow;
    this.flow = null;
    this.this$0 = null;
  }

  public FlowCollectContinuation(Dispatcher dispatcher, Continuation completion) {
    super(completion);
    this.flow = dispatcher;
    this.sourceFlow = null;
    this.this$0 = null;
  }

  public FlowCollectContinuation(final SwitchFlow this$0, final Continuation continuation) {
    super(continuation);
    this.this$0 = this$0;
    this.sourceFlow = null;
    this.flow = null;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    if (this.sourceFlow != null) {
      this.result = result;
      // Setting the sign bit marks a resume so collect continues from the saved label.
      this.label |= Integer.MIN_VALUE;
      return this.sourceFlow.collect(null, this);
    }
    if (this.flow != null) {
      this.result = result;
      this.label |= 0x80000000;
      return flow.collect(null, this);
    }
    // Setting the sign bit tells collect that it is resuming this continuation rather than
    // starting a new call.
    final int newLabel = this.label | Integer.MIN_VALUE;
    this.result = result;
    this.label = newLabel;
    return this.this$0.collect(null, this);
  }
}
