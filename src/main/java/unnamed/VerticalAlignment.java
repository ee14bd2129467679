package unnamed;

import androidx.compose.ui.Alignment;

/** compose-ui's Alignment.Vertical under the type name its callers declare (hands on to the one it wraps). */
public final class VerticalAlignment implements Alignment.Vertical {
    private final Alignment.Vertical alignment;

    public VerticalAlignment(Alignment.Vertical alignment) {
        this.alignment = alignment;
    }

    @Override
    public int align(int size, int space) {
        // Returns the offset from the top within space, e.g. centring size 10 in space 30 gives
        // 10.
        return alignment.align(size, space);
    }
}
