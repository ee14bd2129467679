package unnamed;

/** An image's requested size (Coil's Size): width and height. */
public final class Size {
    public final Dimension width;
    public final Dimension height;

    /**
     * Both dimensions are stored as given; neither is checked.
     */
    public Size(Dimension width, Dimension height) {
        this.width = width;
        this.height = height;
    }
}
