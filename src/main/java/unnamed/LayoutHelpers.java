package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

/**
 * A composable whose body is in no file, written from its restart lambda (SwitchFunction2's last
 * variant, whose target is static): `compose(target)` draws the target's content 16 dp in from
 * the edges of its place.
 */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static void compose(ContentTarget target, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1538422307);
        int dirty = changed;
        // When the caller passes no state for target (bits 1 and 2 are zero), composer.changed
        // decides: 4 means changed, 2 means the same.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(target) ? 4 : 2;
        }
        // The body is skipped when the low bits of dirty are 2, as in LabelLambda.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            target.Content(ot.g0(Modifier.Companion, 16.0f), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart gets the original changed, not dirty, so the next run recomputes dirty.
            scope.updateScope(new SwitchFunction2(target, changed, 2));
        }
    }
}
