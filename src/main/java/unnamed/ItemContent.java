package unnamed;

import androidx.compose.ui.Alignment;

/** A row's vertical alignment under the name the connect form and the book counts read (ReaderActions.A). */
public final class ItemContent implements Alignment.Vertical {
    private final Alignment.Vertical alignment;

    public ItemContent(Alignment.Vertical alignment) {
        this.alignment = alignment;
    }

    @Override
    public int align(int size, int space) {
        // Delegates unchanged, so the row aligns exactly as the wrapped alignment would, with size
        // and space in pixels.
        return alignment.align(size, space);
    }
}
