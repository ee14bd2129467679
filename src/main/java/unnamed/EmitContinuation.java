/*
 * Suspension frame for a FlowCollector.emit call. invokeSuspend saves the resumed result, sets the
 * sign bit of label, and calls emit again with a null value and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends ContinuationImpl {
  public Object result;

  public int label;

  public final FlowCollector collector;

  public EmitContinuation(FlowCollector collector, Continuation continuation) {
      super(continuation);
      this.collector = collector;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.collector.emit(null, this);
  }
}
