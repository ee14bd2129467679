package unnamed;

/**
 * A typeface request (Compose's TypefaceRequest): font family, weight, style, synthesis and the
 * resource loader's cache key.
 */
public final class FontWeightAndStyle {
    public final Object fontFamily;
    public final FontWeightValue weight;
    public final int style;
    public final int synthesis;
    public final Object cacheKey;

    /**
     * No field is checked or copied, and with no equals of its own two requests compare by
     * identity.
     */
    public FontWeightAndStyle(Object fontFamily, FontWeightValue weight, int style, int synthesis, Object cacheKey) {
        this.fontFamily = fontFamily;
        this.weight = weight;
        this.style = style;
        this.synthesis = synthesis;
        this.cacheKey = cacheKey;
    }
}
