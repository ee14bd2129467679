/*
 * Continuation frame that stores its resumed result, marks label's sign bit as a resume flag, and
 * calls the IndexedFlow's collect again with a null collector and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectFlowContinuation extends Continuation2 {

  public Object result;
  public int label;
  public final IndexedFlow flow;

  public CollectFlowContinuation(IndexedFlow indexedFlow, Continuation continuation) {
    super(continuation);
    this.flow = indexedFlow;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return flow.collect(null, this);
  }
}
