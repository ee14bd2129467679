package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.ranges.RangesKt;

/**
 * The content that MainActivityComposable places at the centre of its root box, over the route
 * table, in no file. Its caller passes only the aligned modifier and no file says more, so it is
 * written as the box it is placed as (foundation's Box(modifier)), with nothing in it. `compose`
 * is another composable whose body is in no file, written from its restart lambda (SwitchFunction2
 * variant 1): it draws the target's content across the whole width of its place.
 */
public final class DbUtil {
    private DbUtil() {}

    public static void screenContent(Modifier modifier, Composer composer, int changed) {
        // Only bits 1 to 3 (mask 14) describe Box's single parameter, so the caller's other flags
        // are dropped.
        BoxKt.Box(modifier, composer, changed & 14);
    }

    public static void compose(ContentTarget target, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1538422308);
        int dirty = changed;
        // When the caller has not settled whether target changed (bits 1 to 2 clear), the composer
        // is asked: 4 means changed, 2 means unchanged.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(target) ? 4 : 2;
        }
        // The body runs unless target is unchanged and bit 0 forces no recomposition.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            target.Content(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Recomposing this scope calls back with the same target and the original flags.
            scope.updateScope(new SwitchFunction2(target, changed, 1));
        }
    }

    /** kotlin.ranges' coerceIn for ints under the name DownloadCoroutine calls it by. */
    public static int coerceIn(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** compose-foundation's Spacer(modifier), with its arguments in the order the readaloud bar passes them. */
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** Compose's TextRange(start, end) packed in a long: start in the high half, end in the low. */
    public static long packRange(int start, int end) {
        // Masking end keeps a negative end from sign-extending over start. For example,
        // packRange(3, 7) is 0x0000000300000007.
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
