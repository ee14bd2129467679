/*
 * A continuation that starts block once, passing completion as the first argument and itself as
 * the continuation. After that it hands back whatever it is resumed with. label moves from 0 to 1
 * before the block runs and from 1 to 2 on resume, so any later call reaches the already-completed
 * check.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

public final class OneShotCoroutine extends ContinuationImpl
{
    public final Function2 block;
    public final Continuation completion;
    public int label;
    
    public OneShotCoroutine(final Continuation continuation, final Continuation completion, final Function2 block) {
        super(continuation);
        this.block = block;
        this.completion = completion;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final int label = this.label;
        if (label == 0) {
            // label is advanced before the block runs, so a resume after the block suspends takes
            // the second branch.
            this.label = 1;
            ResultKt.throwOnFailure(o);
            final Function2 block = this.block;
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
            return block.invoke(this.completion, this);
        }
        if (label == 1) {
            this.label = 2;
            ResultKt.throwOnFailure(o);
            return o;
        }
        Checks.illegalState("This coroutine had already completed");
        return null;
    }
}
