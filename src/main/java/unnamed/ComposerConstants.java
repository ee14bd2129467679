package unnamed;

import androidx.compose.runtime.Composer;

/** compose-runtime's Composer.Empty (the value of a slot that holds nothing yet) under the name the files read. */
public final class ComposerConstants {
    private ComposerConstants() {
    }

    public static final Object empty = Composer.Companion.getEmpty();
}
