/*
 * Draws a worker's busy mark inside a restart group, showing material3's circular indicator only
 * while running is true and skipping when neither argument changed, then registers a ComposeLambda
 * so that a redraw uses the same worker and flag.
 */
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/** The busy mark of a sync worker (ComposeLambda kind 0): a small circular progress indicator while the worker runs. */
public final class HashFunction {
    private HashFunction() {
    }

    /**
     * Looked up on the first draw and reused after that.
     */
    private static java.lang.invoke.MethodHandle circularProgress;

    /** material3's CircularProgressIndicator with its defaults (by method handle: its colors and sizes are value classes). */
    private static void circularProgress(Composer composer) {
        try {
            if (circularProgress == null) {
                circularProgress = java.lang.invoke.MethodHandles.publicLookup().findStatic(ProgressIndicatorKt.class, "CircularProgressIndicator-LxG7B9w",
                        java.lang.invoke.MethodType.methodType(void.class, androidx.compose.ui.Modifier.class, long.class, float.class, long.class, int.class,
                                Composer.class, int.class, int.class));
            }
            // The default mask 31 sets the five low bits, so every leading parameter takes its
            // default and the null and zero arguments are ignored.
            circularProgress.invoke((androidx.compose.ui.Modifier) null, 0L, 0F, 0L, 0, composer, 0, 31);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    public static void draw(SyncWorker worker, boolean running, Composer composer, int changed) {
        composer = composer.startRestartGroup(-540102874);
        int dirty = changed | (composer.changed(worker) ? 4 : 2) | (composer.changed(running) ? 32 : 16);
        // For example, with changed 0 and neither argument changed, dirty is 2|16 = 18, so the
        // body is skipped.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The group is keyed by running, so showing and hiding the indicator use separate
            // groups.
            composer.startReplaceGroup(running ? 1 : 0);
            if (running) {
                circularProgress(composer);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda(worker, running, 0));
        }
    }
}
