package unnamed;

public final class EmitContinuation2 extends Continuation2 {
   public Object result;
   public int label;
   public final FlowEmitter flow;

   public EmitContinuation2(FlowEmitter flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this continuation as resumed, so emit can tell a resumption
      // from a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}
