package unnamed;

import androidx.compose.foundation.gestures.BringIntoViewSpec;

/** Compose's default BringIntoViewSpec (its companion's DefaultBringIntoViewSpec) under the name MiscLambda case 27 reads. */
public final class StandardScrollBehaviors {
    /**
     * Reads a compose-foundation internal getter once, when the class is initialised.
     */
    public static final BringIntoViewSpec DEFAULT = BringIntoViewSpec.Companion.getDefaultBringIntoViewSpec$foundation_release();

    private StandardScrollBehaviors() {
    }
}
