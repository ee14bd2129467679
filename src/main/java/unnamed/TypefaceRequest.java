package unnamed;

/** Stand-in written from its caller (SwitchLambda case 26): what a typeface is resolved for (Compose's TypefaceRequest). */
public final class TypefaceRequest {
    public final FontFamilySpec fontFamily;
    public final FontWeightSpec fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;

    /**
     * equals and hashCode are not overridden, so two equal-looking requests compare by identity.
     */
    public TypefaceRequest(FontFamilySpec fontFamily, FontWeightSpec fontWeight, int fontStyle, int fontSynthesis) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
    }
}
