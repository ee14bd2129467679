package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/** The root box's modifier in MainActivityComposable: Modifier.fillMaxSize(), the whole window. */
public final class Modifiers {
    private Modifiers() {}

    /**
     * Built once when the class loads and shared. Fraction 1.0 takes the full incoming width and
     * height.
     */
    public static final LayoutModifier ROOT = new LayoutModifier(SizeKt.fillMaxSize(Modifier.Companion, 1.0f));

    /** Padding on each side in dp (start, top, end, bottom), as the list screens call it; the defaults mask is theirs (0 where a side is not given). */
    public static Alignment padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        // Every side is passed as given. A side left out must be passed as 0 by the caller.
        return Alignment.of(SidePaddings.padding(modifier, start, top, end, bottom));
    }

    /** A scaffold's content insets as padding (the readaloud matches list). */
    public static Alignment applyPadding(Modifier modifier, ListMetrics metrics) {
        return ListPaddings.padding(modifier, metrics);
    }

    /** foundation's Modifier.offset in dp (the sleep timer panel); the defaults mask is its caller's. */
    public static Alignment offset(Modifier modifier, float x, float y, int defaults) {
        return ScreenLayouts.offset(modifier, x, y);
    }

    /** padding(PaddingValues): a scaffold's content insets (ScreenLambda case 0). */
    public static ModifierChain f0(Modifier modifier, androidx.compose.foundation.layout.PaddingValues padding) {
        // ModifierChain forwards every Modifier member to the padded modifier, so it chains like
        // the plain result.
        return new ModifierChain(androidx.compose.foundation.layout.PaddingKt.padding(modifier, padding));
    }

    /** padding on each side in dp; the defaults mask is its caller's (0 where a side is not given). */
    public static ModifierChain k0(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        // Same padding as the padding method above, but returned as a ModifierChain, not an
        // Alignment.
        return new ModifierChain(SidePaddings.padding(modifier, start, top, end, bottom));
    }

    /** padding(all) in dp. */
    public static ModifierChain g0(Modifier modifier, float all) {
        // The same value on all four sides. For example, g0(m, 8f) pads 8 dp in each direction.
        return new ModifierChain(SidePaddings.padding(modifier, all, all, all, all));
    }
}
