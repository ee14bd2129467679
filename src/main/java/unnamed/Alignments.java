package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function2;

/**
 * Compose's alignments under the names their callers read: the default alignment
 * (Alignment.Companion.getTopStart()) that MiscLambda case 9 reads, and the centre alignments of
 * rows and columns. An instance is the alignment step of Arrangement.spacedBy (the offset of the
 * children in the space left over, for a layout direction): kind 3 centres them (the player's
 * speed and sleep buttons). illegalArgument is Kotlin's require failure.
 */
public final class Alignments implements Function2<Integer, LayoutDirection, Integer> {
    public static final Alignment DEFAULT = Alignment.Companion.getTopStart();
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(Alignment.Companion.getCenterVertically());
    public static final HorizontalAlignment CENTER_HORIZONTALLY = new HorizontalAlignment(Alignment.Companion.getCenterHorizontally());
    public static final HorizontalAlignment START = new HorizontalAlignment(Alignment.Companion.getStart());
    public static final VerticalAlignment TOP = new VerticalAlignment(Alignment.Companion.getTop());

    private final int kind;

    private Alignments() {
        // The no-argument form is kind 3.
        this(3);
    }

    public Alignments(int kind) {
        this.kind = kind;
    }

    @Override
    public Integer invoke(Integer remaining, LayoutDirection layoutDirection) {
        // A zero-size block in 9 pixels left over starts at 5, the same in both layout directions.
        return CENTER_HORIZONTALLY.align(0, remaining, layoutDirection);
    }

    /**
     * Always throws. It is declared void, so callers still need a return or throw after it.
     */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Alignment.TopStart (a Box's default) under the name ThemedContentLambda reads. */
    public static final Alignment topStart = Alignment.Companion.getTopStart();
}
