package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

/** compose-foundation's Box measure policy (maybeCachedBoxMeasurePolicy) under the player screen's name. */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static LayoutPolicy policy(Alignment alignment, boolean propagateMinConstraints) {
        // propagateMinConstraints passes the Box's minimum size on to its children.
        return new LayoutPolicy(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
