package unnamed;

import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;

/** Compose's BringIntoViewSpec for TV devices (PivotBringIntoViewSpec) under the name MiscLambda case 27 reads. */
public final class LeanbackScrollBehaviors {
    /**
     * Resolved once when the class loads and shared by every reader.
     */
    public static final BringIntoViewSpec DEFAULT = BringIntoViewSpec_androidKt.getPivotBringIntoViewSpec();

    private LeanbackScrollBehaviors() {
    }
}
