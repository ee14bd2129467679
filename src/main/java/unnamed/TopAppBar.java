package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** compose-foundation's empty Box(modifier) under the name ComposableLambda calls: draws only what the modifier draws. */
public final class TopAppBar {
    private TopAppBar() {
    }

    /** foundation's Box measure policy for the alignment, under the name ComposeSlotLambda calls. */
    public static ButtonColors colors(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return new ButtonColors(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    public static void render(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
