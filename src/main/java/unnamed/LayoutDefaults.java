package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * Compose's Alignment.TopStart and Alignment.Center, and the empty Modifier (EMPTY, the Modifier
 * companion) with BoxScope.align on it, under the names MainActivityComposable reads.
 */
public final class LayoutDefaults {
    private LayoutDefaults() {}

    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final Alignment2D CENTER = new Alignment2D(Alignment.Companion.getCenter());
    /**
     * EMPTY is an instance of this class, not a Modifier; aligned always starts from the empty
     * Modifier.
     */
    public static final LayoutDefaults EMPTY = new LayoutDefaults();

    /** Modifier.align(alignment) in the box's scope, on the empty Modifier. */
    public Modifier aligned(BoxScope scope, Alignment2D alignment) {
        // Any modifier chain the caller holds is not included; only the alignment is applied.
        return scope.align(Modifier.Companion, alignment.alignment);
    }
}
