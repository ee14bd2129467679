/*
 * Three fixed composable lambdas, each a static singleton built once with a constant key and
 * tracked set to false, since none captures anything. Each draws one icon with its content
 * description when the composer asks it to run. Otherwise it skips to its group's end, so the
 * earlier output stays.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The readaloud bar's fixed icon button contents: previous chapter, next chapter and close, drawn with material3's Icon (`kw2.a`). */
public final class ReadAloudIcons {
    private ReadAloudIcons() {
    }

    public static final ComposableLambda previousChapterContent = ComposableLambdaKt.composableLambdaInstance(-1517311410, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
        // Runs unless the low two changed bits equal 2 and the composer allows skipping; bit 0 of
        // changed is passed on as the second argument.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            kw2.a(ip4.j(), "Previous chapter", null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });

    public static final ComposableLambda nextChapterContent = ComposableLambdaKt.composableLambdaInstance(-1020744433, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            kw2.a(SkipNextIcon.l(), "Next chapter", null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });

    public static final ComposableLambda closeContent = ComposableLambdaKt.composableLambdaInstance(1442611568, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            kw2.a(CloseKt.getClose(Icons.Filled.INSTANCE), "Close", null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });
}
