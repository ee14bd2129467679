package unnamed;

import androidx.compose.ui.Alignment;

/**
 * Compose's alignments under the names their callers read: the default alignment
 * (Alignment.Companion.getTopStart()) that MiscLambda case 9 reads, and the centre alignments of
 * rows and columns.
 */
public final class Alignments {
    public static final Alignment DEFAULT = Alignment.Companion.getTopStart();
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(Alignment.Companion.getCenterVertically());
    public static final HorizontalAlignment CENTER_HORIZONTALLY = new HorizontalAlignment(Alignment.Companion.getCenterHorizontally());
    public static final HorizontalAlignment START = new HorizontalAlignment(Alignment.Companion.getStart());
    public static final VerticalAlignment TOP = new VerticalAlignment(Alignment.Companion.getTop());

    private Alignments() {
    }
}
