package unnamed;

import androidx.compose.ui.Alignment;

/** A Compose Alignment under the type name MainActivityComposable declares (LayoutDefaults.CENTER). */
public final class Alignment2D {
    /**
     * Callers read the Compose alignment from here.
     */
    public final Alignment alignment;

    public Alignment2D(Alignment alignment) {
        this.alignment = alignment;
    }
}
