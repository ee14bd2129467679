package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/** Written from DispatchLambda3 case 9: a modifier node that runs a suspending step for an offset in its own scope. */
public abstract class LaunchingNode extends ModifierNode {
    public final CoroutineScope scope() {
        return getCoroutineScope();
    }

    /**
     * The step may suspend; it gets the continuation of the coroutine that LaunchTask runs.
     */
    public abstract Object run(DurationValue offset, Continuation continuation);
}
