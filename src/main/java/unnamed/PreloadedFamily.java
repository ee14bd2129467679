package unnamed;

/** Stand-in written from its caller (SwitchLambda case 26): a family made from a typeface already loaded. */
public final class PreloadedFamily extends FontFamilySpec {
    public final TypefaceHolder holder;

    public PreloadedFamily(TypefaceHolder holder) {
        // Only keeps the given holder. No loading happens here.
        this.holder = holder;
    }
}
