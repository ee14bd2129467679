package unnamed;

/** Stand-in written from its caller (SwitchLambda's default case): a packed colour. */
public final class ColorValue {
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }
}
