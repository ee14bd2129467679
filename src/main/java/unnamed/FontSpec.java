package unnamed;

/** Stand-in written from its caller (SwitchLambda case 26): one font of a font list, with its weight and style (0 normal, 1 italic). */
public class FontSpec {
    public final FontWeightSpec weight;
    public final int style;

    /**
     * Neither value is checked; a null weight or any style int is kept.
     */
    public FontSpec(FontWeightSpec weight, int style) {
        this.weight = weight;
        this.style = style;
    }
}
