/*
 * Immutable holder: every field is final and set once in the constructor, so changing a style
 * means building a new StyleSpec. The constructor takes the fields in declaration order, and five
 * of them are ints. Swapping two of those arguments, such as letterSpacing and lineSpacing, still
 * compiles.
 */
package unnamed;

/** The text style that StyleOverrides.copyWith overrides field by field (0 or null keeps a field). */
public final class StyleSpec {
    public final int fontSynthesis;
    public final int letterSpacing;
    public final long size;
    public final FamilySpec family;
    public final WeightSpec weight;
    public final StyleVariant style;
    public final int lineSpacing;
    public final int blurMode;
    public final ShadingSpec shading;

    public StyleSpec(int fontSynthesis, int letterSpacing, long size, FamilySpec family, WeightSpec weight, StyleVariant style, int lineSpacing, int blurMode, ShadingSpec shading) {
        this.fontSynthesis = fontSynthesis;
        this.letterSpacing = letterSpacing;
        this.size = size;
        this.family = family;
        this.weight = weight;
        this.style = style;
        this.lineSpacing = lineSpacing;
        this.blurMode = blurMode;
        this.shading = shading;
    }
}
