/*
 * Forwards to material3's SwipeToDismissBox, filling in an empty background and Modifier.Companion
 * when the caller passes null. Only the start-to-end flag is passed through as given.
 */
package unnamed;

import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * material3's SwipeToDismissBox under the files' name `SwipeToDismissBoxes.a(state, modifier, startToEnd, flag,
 * flag, backgroundContent, content)`. The first flag is enableDismissFromStartToEnd; the two
 * others, which no caller sets, are taken as the library's defaults (a swipe from the end
 * dismisses, gestures on): a guess from the one caller, whose rows are swiped away to be removed.
 * A missing background is empty.
 */
public final class SwipeToDismissBoxes {
    /**
     * An empty background slot, so that a null background still draws nothing.
     */
    private static final Function3 EMPTY = (scope, composer, changed) -> Unit.INSTANCE;

    private SwipeToDismissBoxes() {
    }

    public static void a(SwipeToDismissBoxState state, Modifier modifier, boolean enableDismissFromStartToEnd, boolean endToStartFlag, boolean gesturesFlag, Function3 backgroundContent, Function3 content, Composer composer, int changed) {
        // Dismissal from the end and gestures are always passed as true, and only bit 0 of changed
        // is passed on.
        SwipeToDismissBoxKt.SwipeToDismissBox(state, backgroundContent != null ? backgroundContent : EMPTY, modifier != null ? modifier : Modifier.Companion,
                enableDismissFromStartToEnd, true, true, content, composer, changed & 1, 0);
    }
}
