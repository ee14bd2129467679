package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** compose-foundation's empty Box(modifier) under the name ComposableLambda calls: draws only what the modifier draws. */
public final class TopAppBar {
    private TopAppBar() {
    }

    public static void render(Modifier modifier, Composer composer, int changed) {
        // The changed flags pass straight through, so Box's own skipping works on the caller's
        // flags.
        BoxKt.Box(modifier, composer, changed);
    }

    /** foundation's Box measure policy for the content alignment (maybeCachedBoxMeasurePolicy), as the list screens' empty state lays out. */
    public static ButtonColors colors(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        // The foundation call may return a shared cached policy for common alignments. Do not rely
        // on getting a distinct object per call.
        return ButtonColors.of(androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    /** The same Box measure policy under the name ComposableLambdaSwitch's icon box calls. */
    public static ButtonColors policy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        // Forwards to colors, so colors and policy give the same policy for the same arguments.
        return colors(alignment, propagateMinConstraints);
    }

    /** The same box measure policy (a MeasurePolicy) under the name ReadAloudUi's and SnackbarComposable's boxes call. */
    public static ButtonColors measurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        // Forwards again, so all three names give the same policy for the same arguments.
        return policy(alignment, propagateMinConstraints);
    }
}
