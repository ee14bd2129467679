package unnamed;

import androidx.compose.runtime.Composer;

/** compose-runtime's Composer.Empty (the value of an unremembered slot) under the name ThemedContentLambda reads. */
public final class ComposerMarkers {
    private ComposerMarkers() {
    }

    public static final Object EMPTY = Composer.Companion.getEmpty();
}
