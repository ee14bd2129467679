package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Stand-in: Compose's FlingBehavior under the file's name, with performFling as animateScroll and the
 * scroll scope as a FloatUnaryFunction (SeekController, the default fling behaviour).
 */
public interface FlowCollector2 {
    /**
     * Takes the continuation directly, so Java callers drive the suspension themselves.
     */
    Object animateScroll(FloatUnaryFunction scope, float velocity, SuspendLambda continuation);
}
