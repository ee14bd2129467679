package unnamed;

/**
 * Stores every argument of FontProviderLoader.SpinnerLambda, so invoke can repeat that call with
 * whatever composer it is given.
 */
public final class ContentBuilder implements tl2 {
    public final int kind;
    public final ValueHolder content;
    public final boolean isEnabled;
    public final up1 shape;
    public final boolean isSelected;
    public final boolean isExpanded;
    public final up1 border;
    public final up1 contentPadding;
    public final il2 onClick;
    public final il2 onLongClick;
    public final fl2 containerColor;
    public final fl2 contentColor;
    public final fl2 disabledContainerColor;
    public final fl2 disabledContentColor;
    public final fl2 borderStroke;
    public final fl2 disabledBorderStroke;
    public final fl2 shadowElevation;
    public final fl2 secondaryCoordinates;
    public final fl2 containerRadius;
    public final int anchorBitFlags;
    public final int heightAnimator;

    public ContentBuilder(ValueHolder content, boolean isEnabled, up1 shape, boolean isSelected, boolean isExpanded,
            up1 border, up1 contentPadding, il2 onClick, il2 onLongClick,
            fl2 containerColor, fl2 contentColor, fl2 disabledContainerColor,
            fl2 disabledContentColor, fl2 borderStroke, fl2 disabledBorderStroke,
            fl2 shadowElevation, fl2 secondaryCoordinates, fl2 containerRadius,
            int anchorBitFlags, int heightAnimator, int kind) {
        this.kind = kind;
        this.content = content;
        this.isEnabled = isEnabled;
        this.shape = shape;
        this.isSelected = isSelected;
        this.isExpanded = isExpanded;
        this.border = border;
        this.contentPadding = contentPadding;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
        this.borderStroke = borderStroke;
        this.disabledBorderStroke = disabledBorderStroke;
        this.shadowElevation = shadowElevation;
        this.secondaryCoordinates = secondaryCoordinates;
        this.containerRadius = containerRadius;
        this.anchorBitFlags = anchorBitFlags;
        this.heightAnimator = heightAnimator;
    }

    @Override
    public final Object invoke(Object composer, Object layoutIDFlags) {
        // Both branches make the identical call, so kind does not change behavior.
        switch (this.kind) {
            case 0: {
                // The first argument must be a gn2. The second argument is ignored.
                gn2 comp = (gn2) composer;
                // Bit 0 of anchorBitFlags is always forced on before ProgressFlow.r, so 4 becomes
                // 5. heightAnimator is passed through without that change.
                int layout = ProgressFlow.r(this.anchorBitFlags | 1);
                int heightAnim = ProgressFlow.r(this.heightAnimator);
                FontProviderLoader.SpinnerLambda(content, isEnabled, shape, isSelected, isExpanded,
                        border, contentPadding, onClick, onLongClick,
                        containerColor, contentColor, disabledContainerColor,
                        disabledContentColor, borderStroke, disabledBorderStroke,
                        shadowElevation, secondaryCoordinates, containerRadius,
                        comp, layout, heightAnim);
                // Every kind returns ek7.a, so callers never receive anything from the call
                // itself.
                return ek7.a;
            }
            default: {
                gn2 comp2 = (gn2) composer;
                int layout2 = ProgressFlow.r(this.anchorBitFlags | 1);
                int heightAnim2 = ProgressFlow.r(this.heightAnimator);
                FontProviderLoader.SpinnerLambda(content, isEnabled, shape, isSelected, isExpanded,
                        border, contentPadding, onClick, onLongClick,
                        containerColor, contentColor, disabledContainerColor,
                        disabledContentColor, borderStroke, disabledBorderStroke,
                        shadowElevation, secondaryCoordinates, containerRadius,
                        comp2, layout2, heightAnim2);
                return ek7.a;
            }
        }
    }
}
