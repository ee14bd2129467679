package unnamed;

import androidx.compose.runtime.Composer;

/** compose-runtime's Composer.Empty (a slot that holds nothing yet) under the name ComposeHelpers reads. */
public final class ComposerConstants {
    private ComposerConstants() {
    }

    public static final Object EMPTY = Composer.Companion.getEmpty();
}
