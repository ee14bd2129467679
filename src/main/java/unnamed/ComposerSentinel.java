package unnamed;

import androidx.compose.runtime.Composer;

/** compose-runtime's Composer.Empty (the value of an unremembered slot) under the name SnackbarComposable reads. */
public final class ComposerSentinel {
    private ComposerSentinel() {
    }

    public static final Object EMPTY = Composer.Companion.getEmpty();
}
