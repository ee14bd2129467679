package unnamed;

import androidx.compose.ui.Alignment;

/** Compose's Alignment.CenterVertically under the name its callers give it. */
public final class ReaderActions {
    private ReaderActions() {}

    public static final Alignment.Vertical centerAlignment = Alignment.Companion.getCenterVertically();

    /** The start of a column's items (Alignment.Start), as AppHelpers' column reads it. */
    public static final Alignment.Horizontal VERTICAL_START = Alignment.Companion.getStart();

    /** A Box's default alignment (TopStart), as ComposeSlotLambda's Box takes it. */
    public static final Alignment DEFAULT = Alignment.Companion.getTopStart();
}
