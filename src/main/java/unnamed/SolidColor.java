package unnamed;

/** A solid fill of an icon path (compose-ui's SolidColor), its color as a packed long. */
public final class SolidColor {
    public final long color;

    public SolidColor(long color) {
        this.color = color;
    }

    /** Compose's SolidColor.applyTo: the paint takes the colour with its alpha scaled by alpha. */
    public void apply(float alpha, long size, PaintState paintState) {
        // size is unused: a solid colour paints the same at any size.
        SolidColors.apply(color, alpha, paintState);
    }
}
