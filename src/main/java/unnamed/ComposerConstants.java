package unnamed;

import androidx.compose.runtime.Composer;

/** compose-runtime's Composer.Empty (the value of a slot that holds nothing yet) under the names the files read. */
public final class ComposerConstants {
    private ComposerConstants() {
    }

    /**
     * Both names refer to the same object, so either works in identity checks.
     */
    public static final Object empty = Composer.Companion.getEmpty();

    /** The same under the name ComposeHelpers reads. */
    public static final Object EMPTY = empty;
}
