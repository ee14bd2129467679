package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

/** compose-ui's Alignment.Horizontal under the type name its callers declare (hands on to the one it wraps). */
public final class HorizontalAlignment implements Alignment.Horizontal, SearchHandle {
    private final Alignment.Horizontal alignment;

    public HorizontalAlignment(Alignment.Horizontal alignment) {
        this.alignment = alignment;
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        // Every call is handed on unchanged. equals is identity, so two wrappers over one
        // alignment differ.
        return alignment.align(size, space, layoutDirection);
    }
}
