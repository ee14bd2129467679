/*
 * Merges optional overrides into a base text style. Each argument left unset keeps the base's
 * value: 0 for ints, null for objects, or a size whose bits 32 to 39 are all zero. When nothing
 * differs from the base, the base object itself is returned instead of a copy. The static block
 * sets DEFAULT_MODE to 0 and DEFAULT_SIZE_BITS to TextUnitSupport.UNSET.
 */
package unnamed;

public abstract class StyleOverrides {

    public static final StyleSpec copyWith(StyleSpec base, int fontSynthesis, int letterSpacing, long size, FamilySpec family, WeightSpec weight, StyleVariant style, int lineSpacing, int blurMode, ShadingSpec shading) {
        // The shortcut check runs only when fontSynthesis is unset or matches the base. Otherwise
        // a new style is always built.
        if (fontSynthesis == 0 || fontSynthesis == base.fontSynthesis) {
            UnitScale[] unitScales = TextUnitSupport.UNIT_SCALES;
            // Nothing overrides the base style, so it is returned unchanged.
            if (((size & 0xFF00000000L) == 0L || TextUnitSupport.isEqual(size, base.size)) && (family == null || family.equals(base.family)) && (letterSpacing == 0 || letterSpacing == base.letterSpacing)
                    && (weight == null || weight.equals(base.weight)) && (style == null || style.equals(base.style)) && (lineSpacing == 0 || lineSpacing == base.lineSpacing)
                    && (blurMode == 0 || blurMode == base.blurMode) && (shading == null || shading.equals(base.shading))) {
                return base;
            }
        }
        UnitScale[] unitScales = TextUnitSupport.UNIT_SCALES;
        // Zero in bits 32 to 39 marks an unset size, so a size of 0 falls back to base.size.
        long effectiveSize = (size & 0xFF00000000L) == 0 ? base.size : size;
        FamilySpec effectiveFamily = family == null ? base.family : family;
        int effectiveSplitMode = fontSynthesis == 0 ? base.fontSynthesis : fontSynthesis;
        int effectiveVariant = letterSpacing == 0 ? base.letterSpacing : letterSpacing;
        WeightSpec effectiveStyle = (base.weight == null || weight != null) ? weight : base.weight;
        StyleVariant effectiveShading = style == null ? base.style : style;
        int effectiveLineSpacing = lineSpacing == 0 ? base.lineSpacing : lineSpacing;
        int effectiveHorizontalAlign = blurMode == 0 ? base.blurMode : blurMode;
        ShadingSpec effectiveVerticalAlign = shading == null ? base.shading : shading;
        return new StyleSpec(effectiveSplitMode, effectiveVariant, effectiveSize, effectiveFamily, effectiveStyle, effectiveShading, effectiveLineSpacing, effectiveHorizontalAlign, effectiveVerticalAlign);
    }

    static {
        DEFAULT_MODE = 0;
        UnitScale[] unitScales = TextUnitSupport.UNIT_SCALES;
        DEFAULT_SIZE_BITS = TextUnitSupport.UNSET;
    }

    public static final int DEFAULT_MODE;
    public static final long DEFAULT_SIZE_BITS;
}
