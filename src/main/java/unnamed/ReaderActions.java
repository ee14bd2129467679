package unnamed;

import androidx.compose.ui.Alignment;

/** Compose's Alignment.CenterVertically under the name its callers give it. */
public final class ReaderActions {
    /**
     * This class only holds constants and is never instantiated.
     */
    private ReaderActions() {}

    /**
     * This is a vertical alignment, so it fits only a Row's verticalAlignment slot.
     */
    public static final Alignment.Vertical centerAlignment = Alignment.Companion.getCenterVertically();
    /** A Box's default alignment (TopStart), as ComposeSlotLambda's Box takes it. */
    public static final Alignment DEFAULT = Alignment.Companion.getTopStart();
    /** The same default under the name ComposableLambdaSwitch's icon box reads. */
    public static final Alignment defaultAlignment = DEFAULT;

    /** The start of a column's items (Alignment.Start), as AppHelpers' column reads it. */
    public static final Alignment.Horizontal VERTICAL_START = Alignment.Companion.getStart();

    /** A column's children at the start (the list screens' column), and a box's content in the center (their empty state). */
    public static final Alignment.Horizontal boxAlignment = Alignment.Companion.getStart();
    /**
     * A two-axis Alignment (Center), so it fits a Box's contentAlignment rather than a column's.
     */
    public static final Alignment topBarColors = Alignment.Companion.getCenter();
    /** The key of a context's dispatcher (kotlinx's ContinuationInterceptor.Key), as SentenceQuoteTask kind 14 reads it. */
    public static final kotlin.coroutines.CoroutineContext.Key KEY = kotlin.coroutines.ContinuationInterceptor.Key;

    /** The sleep timer panel's alignments: its header centered, its rows' children centered vertically. */
    public static final BoxAlignment boxAlign = new BoxAlignment();
    /**
     * horizontal below is this same instance, not a copy.
     */
    public static final RowAlignment rowAlign = new RowAlignment();
    public static final RowAlignment horizontal = rowAlign;

    /** The shrunk alignments of the connect form: C centres a column's children, A centres a row's vertically, q a box's at its top start, D the progress indicator. */
    public static final Alignment.Horizontal C = Alignment.Companion.getCenterHorizontally();
    public static final ItemContent A = new ItemContent(Alignment.Companion.getCenterVertically());
    /**
     * q is the same TopStart value as DEFAULT, held in a separate field.
     */
    public static final Alignment q = Alignment.Companion.getTopStart();
    public static final IndicatorAlignment D = new IndicatorAlignment(Alignment.Companion.getCenterHorizontally());
}
