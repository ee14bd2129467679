package unnamed;

/**
 * Captures every argument of s37.b so invoke can repeat the same call with the composer it is
 * given.
 */
public final class ContentLambda implements tl2 {
    public final String $buttonText;
    public final il2 $onTextLayout;
    public final ri4 $textAlign;
    public final long $textColor;
    public final long $textFontSize;
    public final g07 $textStyle;
    public final o47 $modifier;
    public final xg2 $fontWeight;
    public final dh2 $fontFamily;
    public final int $maxLines;
    public final hg2 $textDecoration;
    public final long $letterSpacing;
    public final long $lineHeight;
    public final boolean $softWrap;
    public final int $minLines;
    public final int $overflow;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public ContentLambda(String buttonText, ri4 textAlign, long textColor, long textFontSize, xg2 fontWeight, dh2 fontFamily, hg2 textDecoration, long letterSpacing, g07 textStyle, long lineHeight, int maxLines, boolean softWrap, int minLines, int overflow, il2 onTextLayout, o47 modifier, int changed, int changed1, int defaultFlags) {
        this.$buttonText = buttonText;
        this.$textAlign = textAlign;
        this.$textColor = textColor;
        this.$textFontSize = textFontSize;
        this.$fontWeight = fontWeight;
        this.$fontFamily = fontFamily;
        this.$textDecoration = textDecoration;
        this.$letterSpacing = letterSpacing;
        this.$textStyle = textStyle;
        this.$lineHeight = lineHeight;
        this.$maxLines = maxLines;
        this.$softWrap = softWrap;
        this.$minLines = minLines;
        this.$overflow = overflow;
        this.$onTextLayout = onTextLayout;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is ignored.
        gn2 composer = (gn2) obj;
        // Only $$changed gets its low bit set before dq4.r, so 6 becomes 7. $$changed1 passes
        // through unchanged.
        int changed = dq4.r(this.$$changed | 1);
        int changed1 = dq4.r(this.$$changed1);
        // The arguments follow s37.b's parameter order, which differs from the constructor's
        // order. Keep both in step when editing.
        s37.b(this.$buttonText, this.$textAlign, this.$textColor, this.$textFontSize, this.$fontWeight, this.$fontFamily, this.$textDecoration, this.$letterSpacing, this.$textStyle, this.$lineHeight, this.$maxLines, this.$softWrap, this.$minLines, this.$overflow, this.$onTextLayout, this.$modifier, composer, changed, changed1, this.$$default);
        return ek7.a;
    }
}
