/*
 * Holds one composable lambda, built once when the class loads and shared by every caller. It is
 * untracked (false) under a fixed key.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The book list screen's composable singletons, written from ListItemContent: a synced pair's leading check mark. */
public final class ComposableSingletons$BookListScreenKt {
    private ComposableSingletons$BookListScreenKt() {
    }

    public static final ComposableLambda leadingIcon = ComposableLambdaKt.composableLambdaInstance(-1519470021, false, (Function2) (composer, changed) -> {
        // Draws the filled CheckCircle icon, passing the lambda's own composer.
        Icon.draw(CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE), null, null, 0L, (Composer) composer, 0, 12);
        // Returns Unit, as Kotlin's Function2 contract requires.
        return Unit.INSTANCE;
    });
}
