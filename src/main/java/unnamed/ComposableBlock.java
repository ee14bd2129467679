package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function4;

/**
 * A composable lambda as the compiler wraps it (Compose's ComposableLambdaImpl, made by
 * composableLambdaInstance(key, tracked, block)), under the files' name with its arguments as they
 * pass them: the block, tracked, the key. Called with four arguments (a lazy list's item content).
 */
public final class ComposableBlock implements Function4 {
    private final ComposableLambda lambda;

    public ComposableBlock(Object block, boolean tracked, int key) {
        // Handed on as a plain Function4: a block that is a Function2 too (ItemContentLambda) would
        // fail Kotlin's arity check in the runtime's cast.
        Function4 content = (Function4) block;
        // The cast throws ClassCastException at construction when block is not a Function4. key
        // must stay stable across compositions.
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, (Function4) (a, b, c, d) -> content.invoke(a, b, c, d));
    }

    @Override
    public Object invoke(Object first, Object second, Object composer, Object changed) {
        // changed must be a Number. It is unboxed to the int the runtime expects.
        return lambda.invoke(first, second, (Composer) composer, ((Number) changed).intValue());
    }
}
