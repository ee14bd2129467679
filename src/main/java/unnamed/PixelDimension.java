package unnamed;

/** A dimension of a number of pixels (Coil's Dimension.Pixels). */
public final class PixelDimension extends Dimension {
    public final int px;

    public PixelDimension(int px) {
        this.px = px;
    }

    @Override
    public boolean equals(Object other) {
        // A PixelDimension is never equal to another kind of Dimension, only to one with the same
        // px.
        return other instanceof PixelDimension && ((PixelDimension) other).px == px;
    }

    @Override
    public int hashCode() {
        // The hash is px itself, which agrees with equals comparing px alone.
        return px;
    }
}
