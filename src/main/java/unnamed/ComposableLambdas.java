package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Renamed Compose runtime helper (ComposableLambdaKt): a remembered, tracked composable lambda. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** ComposableLambdaKt.rememberComposableLambda(key, true, block). */
    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        // key must differ per call site, or two sites would share one remembered lambda.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** The same under its other name in the files. */
    public static ComposableLambda create(int key, Object block, Composer composer) {
        // Gives the same remembered lambda as rememberComposableLambda for an equal key and
        // position.
        return rememberComposableLambda(key, block, composer);
    }
}
