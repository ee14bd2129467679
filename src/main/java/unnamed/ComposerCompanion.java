package unnamed;

import androidx.compose.runtime.Composer;

/** compose-runtime's Composer.Companion.Empty (the marker of an unset remembered slot). */
public final class ComposerCompanion {
    /**
     * Compare slot values to this by identity.
     */
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposerCompanion() {
    }
}
