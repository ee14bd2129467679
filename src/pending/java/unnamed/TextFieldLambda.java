package unnamed;

/**
 * Holds every argument of a text field call so that rp5.b can be invoked again with the same
 * values.
 */
public final class TextFieldLambda implements tl2 {
    public final tl2 label;
    public final boolean enabled;
    public final int changedFlags;
    public final g27 shape;
    public final il2 interactionSource;
    public final tl2 suffix;
    public final tl2 trailingIcon;
    public final tl2 prefix;
    public final y17 colors;
    public final tl2 placeholder;
    public final tl2 leadingIcon;
    public final vv0 keyboardOptions;
    public final tl2 supportingText;
    public final vl2 valueChange;
    public final a65 visualTransformation;
    public final int defaultFlags;

    public TextFieldLambda(tl2 label, vl2 valueChange, tl2 placeholder, tl2 leadingIcon, tl2 trailingIcon, tl2 prefix, tl2 suffix, boolean enabled, g27 shape, y17 colors, il2 interactionSource, vv0 keyboardOptions, tl2 supportingText, a65 visualTransformation, int changedFlags, int defaultFlags) {
        this.label = label;
        this.valueChange = valueChange;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.keyboardOptions = keyboardOptions;
        this.supportingText = supportingText;
        this.visualTransformation = visualTransformation;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        gn2 composer = (gn2) composerArg;
        // Bit 0 is forced on in the changed flags before dq4.r. The default flags pass through
        // dq4.r without that bit.
        int changed = dq4.r(this.changedFlags | 1);
        int defaults = dq4.r(this.defaultFlags);
        // The argument order must match rp5.b exactly, because several arguments share the type
        // tl2.
        rp5.b(this.label, this.valueChange, this.placeholder, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.enabled, this.shape, this.colors, this.interactionSource, this.keyboardOptions, this.supportingText, this.visualTransformation, composer, changed, defaults);
        return ek7.a;
    }
}
