/*
 * Suspend lambda that takes four values plus a continuation and bundles two nullable floats, a
 * list and a count into a FloatListState. Each invoke builds a fresh instance, so captured
 * arguments never carry over between calls.
 */
package unnamed;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FloatListLambda extends SuspendLambda implements Function5 {
   public Float first;
   public Float second;
   public List items;
   public int count;

   public FloatListLambda(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Float value = this.first;
      Float initialValue = this.second;
      List items = this.items;
      int size = this.count;
      // Rethrows if the coroutine was resumed with a failure, before the state is built.
      ResultKt.throwOnFailure(result);
      return new FloatListState(value, initialValue, items, size);
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
      Float value = (Float) p1;
      Float initialValue = (Float) p2;
      List items = (List) p3;
      int size = ((Number) p4).intValue();
      Continuation completion = (Continuation) p5;
      // The arity of 5 counts the continuation as well as the four values.
      FloatListLambda lambda = new FloatListLambda(5, completion);
      lambda.first = value;
      lambda.second = initialValue;
      lambda.items = items;
      lambda.count = size;
      return lambda.invokeSuspend(Unit.INSTANCE);
   }
}
