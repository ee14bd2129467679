package unnamed;

/** Stand-in written from its caller (SwitchLambda case 26): a loaded typeface. */
public final class TypefaceHolder {
    public final Object value;

    public TypefaceHolder(Object value) {
        // The value is untyped, so readers must cast it to what the loader produced.
        this.value = value;
    }
}
