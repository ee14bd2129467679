package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

/**
 * A composable whose body is in no file, written from its restart lambda (SwitchFunction2 variant
 * 0): `compose(target)` draws the target's content over the whole of the reader's area.
 */
public final class ReaderDispatcher {
    private ReaderDispatcher() {
    }

    public static void compose(ContentTarget target, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1538422309);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(target) ? 4 : 2;
        }
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            target.Content(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchFunction2(target, changed, 0));
        }
    }
}
