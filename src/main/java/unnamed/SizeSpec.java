package unnamed;

import coil.size.Dimension;

/** Coil's Size as the bitmap conversion reads it: width and height as fields; ORIGINAL keeps the source size. */
public final class SizeSpec {
    /**
     * Undefined on both axes, so the source image keeps its own size.
     */
    public static final SizeSpec ORIGINAL = new SizeSpec(Dimension.Undefined.INSTANCE, Dimension.Undefined.INSTANCE);

    public final Dimension width;
    public final Dimension height;

    public SizeSpec(Dimension width, Dimension height) {
        this.width = width;
        this.height = height;
    }
}
