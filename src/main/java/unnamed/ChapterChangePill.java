/*
 * Runs the pill inside a restart group keyed -1180472203. It records whether progress and
 * isNextChapter changed and skips when neither did and nothing forces a run. Otherwise it reads
 * the packed colours and draws the Surface around a remembered content lambda. After the group it
 * registers a restart lambda holding the arguments, so the composer can re-run this call alone.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

/**
 * The reader's chapter-change pill, a composable whose body is in no file (written from its
 * restart lambda, ChapterNavigationContent variant 1, and the content beside it): `e(progress,
 * changed, composer, isNextChapter)` draws a fully rounded Surface in the scheme's inverse surface
 * colour holding ChapterNavigationContent's variant 0 (the ring filled to progress and the "Next
 * chapter" or "Previous chapter" label, read in the inverse colour).
 */
public final class ChapterChangePill {
    private ChapterChangePill() {
    }

    public static void e(float progress, int changed, Composer composer, boolean isNextChapter) {
        composer = composer.startRestartGroup(-1180472203);
        int dirty = changed;
        // Zero in mask 6 means the caller does not know whether progress changed, so it is
        // compared here: 4 for changed, 2 for same.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(progress) ? 4 : 2;
        }
        // The same check for isNextChapter in bits 4-5: 32 for changed, 16 for same.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(isNextChapter) ? 32 : 16;
        }
        // dirty & 19 equal to 18 means both arguments are the same and force bit 0 is clear, so
        // the body is skipped.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            PackedSchemeColors colors = (PackedSchemeColors) composer.consume(PackedColorsLocal.a);
            ComposableLambda content = ComposableLambdas.rememberComposableLambda(-1180472202, new ChapterNavigationContent(progress, isNextChapter), composer);
            SurfaceInvoker.a(Modifier.Companion, RoundedCornerShapeKt.getCircleShape(), colors.u, colors.v, 0.0f, 6.0f, null, content, composer, 12582912, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets changed, not dirty, so a re-run compares both arguments
            // afresh.
            scope.updateScope(new ChapterNavigationContent(isNextChapter, progress, changed));
        }
    }
}
