package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * compose-runtime's ComposableLambdaImpl(key, tracked, block) as its callers build it (block first):
 * a composable lambda that is not remembered, as a lazy list item's content (two, three or four
 * arguments). Hands on to the runtime's composableLambdaInstance.
 */
public final class ComposableInstance implements Function2, Function3, Function4 {
    private final ComposableLambda lambda;
    /** The same block seen as a three-argument function alone: the runtime checks a block's arity, and some blocks take both forms. */
    private final ComposableLambda lambda3;

    public ComposableInstance(Object block, boolean tracked, int key) {
        // key must stay stable across compositions for the runtime to match this lambda.
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
        // A block that is not a Function3 shares lambda, so the three-argument call reaches the
        // same instance.
        this.lambda3 = block instanceof Function3
                ? ComposableLambdaKt.composableLambdaInstance(key, tracked, (Function3) (a, b, c) -> ((Function3) block).invoke(a, b, c))
                : lambda;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Each invoke casts to the arity it needs, so a block lacking that arity fails when
        // called.
        return ((Function2) lambda).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object first, Object composer, Object changed) {
        return ((Function3) lambda3).invoke(first, composer, changed);
    }

    @Override
    public Object invoke(Object first, Object second, Object composer, Object changed) {
        return ((Function4) lambda).invoke(first, second, composer, changed);
    }
}
