/*
 * Continuation frame that stores its resumed result and then calls the held Flow's collect again,
 * passing a null collector and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation3 extends ContinuationImpl {
    
   public Object result;
   
   public int label;
   
   public final Flow flow;

   public CollectContinuation3(final Flow flow, final Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      // The sign bit marks label as set by a resume, while the low bits keep the state number.
      label |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
