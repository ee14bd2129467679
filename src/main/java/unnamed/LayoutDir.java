package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** Compose's LayoutDirection constants under the name OffsetUpdater reads. */
public final class LayoutDir {
    public static final LayoutDirection Ltr = LayoutDirection.Ltr;

    /**
     * Holds constants only; never instantiated.
     */
    private LayoutDir() {
    }
}
