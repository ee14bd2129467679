package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** The two weights a chip label takes (ComposeLambda kind 3): STRONG when selected, REGULAR otherwise; {@code weight} is compose-ui-text's FontWeight. */
public final class FontFamily2 {
    public static final FontFamily2 STRONG = new FontFamily2(FontWeight.Companion.getSemiBold());
    /** The reader settings' "Aa" label weight (ComposableLambdaSwitch kind 22): the strong one. */
    public static final FontFamily2 preset = STRONG;
    public static final FontFamily2 REGULAR = new FontFamily2(FontWeight.Companion.getNormal());

    public final FontWeight weight;

    private FontFamily2(FontWeight weight) {
        this.weight = weight;
    }
}
