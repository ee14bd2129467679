/*
 * Compose helpers for the reader's UI. The main one is a chapter-change banner written in
 * Compose's compiled calling form. The rest are pass-throughs for a focus requester and for
 * animated visibility, plus a hash-map capacity calculation. The banner follows the restart-group
 * protocol: open a group, work out which arguments changed, then draw or skip, and finally
 * register a lambda that repeats the call with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

/**
 * compose-ui's Modifier.focusRequester under the files' name `ReaderUiHelpers.J`; `x(progress, changed,
 * composer, isNextChapter)` is the reader's chapter-change banner, a composable whose body is in no
 * file (written from its restart lambda, ChapterNavigationContent variant 2): the same content as
 * the pill of ChapterChangePill.e on a rounded inverse-surface Surface kept 16 dp from the edges.
 */
public final class ReaderUiHelpers {
    private ReaderUiHelpers() {
    }

    public static void x(float progress, int changed, Composer composer, boolean isNextChapter) {
        composer = composer.startRestartGroup(1417760339);
        int dirty = changed;
        // Bits 1–2 describe progress. When the caller left them unset, the composer decides: 4
        // means changed, 2 means same.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(progress) ? 4 : 2;
        }
        // Bits 4–5 do the same for isNextChapter: 32 means changed, 16 means same.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(isNextChapter) ? 32 : 16;
        }
        // 18 is 2|16, both arguments known unchanged; mask 19 also takes bit 0. So dirty 18 may
        // skip, while dirty 20 (4|16) draws. Bit 0 goes to shouldExecute as its second argument.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            PackedSchemeColors colors = (PackedSchemeColors) composer.consume(PackedColorsLocal.a);
            // Remembering the lambda keeps one content instance across recompositions, so the
            // Surface does not see new content every time.
            ComposableLambda content = ComposableLambdas.rememberComposableLambda(1417760340, new ChapterNavigationContent(progress, isNextChapter), composer);
            // RoundedCornerShape(25) rounds each corner by 25 percent of the shape's shorter side.
            SurfaceInvoker.a(ot.g0(Modifier.Companion, 16.0f), RoundedCornerShapeKt.RoundedCornerShape(25), colors.u, colors.v, 0.0f, 6.0f, null, content, composer, 12582912, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup gives null when nothing read in the group can invalidate it, and then no
        // restart lambda is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the original changed, not dirty, so the next run works
            // out its flags again.
            scope.updateScope(new ChapterNavigationContent(progress, isNextChapter, changed));
        }
    }

    public static Modifier J(Modifier modifier, FocusRequester focusRequester) {
        return FocusRequesterModifierKt.focusRequester(modifier, focusRequester);
    }

    /** Kotlin's mapCapacity: the initial capacity of a hash map that holds {@code expectedSize} entries without growing. */
    public static int U(int expectedSize) {
        // Negative sizes come back unchanged.
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            // Small sizes get one extra slot: 0 → 1, 2 → 3.
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            // Divides by the 0.75 load factor and adds 1, so 3 → 5 and 12 → 17.
            return (int) (expectedSize / 0.75F + 1.0F);
        }
        // At 2^30 or more the result is capped at Integer.MAX_VALUE.
        return Integer.MAX_VALUE;
    }

    /** animation's AnimatedVisibility under the files' name (the reader's top bar); flags and defaults are the caller's. */
    public static void d(boolean visible, Modifier modifier, vx1 enter, EnterExitTransitions.Exit exit, String label, kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        // The enter and exit wrappers are unwrapped to their transition fields before the call.
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter.transition, exit.transition, label, content, composer, changed, defaults);
    }
}
