package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The coroutine body that DispatchLambda3 case 9 launches: the node's step for the offset. */
public final class LaunchTask implements Function2 {
    public final LaunchingNode node;
    public final DurationValue offset;
    public final int kind;

    /**
     * completion is not stored; invoke receives the continuation it runs under.
     */
    public LaunchTask(LaunchingNode node, DurationValue offset, Continuation completion, int kind) {
        this.node = node;
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The step's result, which may be the suspension marker, is returned as is.
        return node.run(offset, (Continuation) continuation);
    }
}
