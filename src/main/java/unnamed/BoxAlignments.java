/*
 * Wraps each compose-ui Alignment once, at class load, in the player screen's wrapper types, so
 * callers share these static constants rather than building new wrappers.
 */
package unnamed;

import androidx.compose.ui.Alignment;

/** compose-ui's Alignment values under the player screen's names, and the Box scope (INSTANCE). */
public final class BoxAlignments {
    public static final BoxAlignments INSTANCE = new BoxAlignments();
    /**
     * The first four are two-axis alignments placing a child on both axes inside its parent.
     */
    public static final PlacementAlignment center = new PlacementAlignment(Alignment.Companion.getCenter());
    public static final PlacementAlignment topStart = new PlacementAlignment(Alignment.Companion.getTopStart());
    public static final PlacementAlignment topEnd = new PlacementAlignment(Alignment.Companion.getTopEnd());
    public static final PlacementAlignment bottomCenter = new PlacementAlignment(Alignment.Companion.getBottomCenter());
    /**
     * Only a horizontal alignment, so it goes in HorizontalAlignment rather than
     * PlacementAlignment.
     */
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment(Alignment.Companion.getCenterHorizontally());

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private BoxAlignments() {
    }
}
