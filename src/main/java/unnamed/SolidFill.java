package unnamed;

/** Stand-in written from its caller (SwitchLambda's default case): a one-colour brush (Compose's SolidColor). */
public final class SolidFill extends PaintBrush {
    public final long value;

    public SolidFill(long value) {
        this.value = value;
    }

    /**
     * The brush's single colour, as a packed long.
     */
    @Override
    public long color() {
        return value;
    }
}
