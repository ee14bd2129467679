package unnamed;

import androidx.compose.foundation.gestures.BringIntoViewSpec;

/** Compose's BringIntoViewSpec companion under the name MiscLambda case 27 reads. */
public final class ScrollBehavior {
    /**
     * This is the same companion object, not a copy.
     */
    public static final BringIntoViewSpec.Companion COMPANION = BringIntoViewSpec.Companion;

    private ScrollBehavior() {
    }
}
