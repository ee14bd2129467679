package unnamed;

public abstract class CornerShapes {
    public static final RoundedCorners fullyRounded = createFullyRounded();

    /**
     * A 50 percent corner on every side rounds a square into a circle and a rectangle into a pill.
     */
    public static final RoundedCorners createFullyRounded() {
        PercentCorner corner = new PercentCorner(50.0f);
        return new RoundedCorners(corner, corner, corner, corner);
    }

    /**
     * The same dp radius is used for all four corners.
     */
    public static final RoundedCorners createRounded(float f) {
        DpCorner corner = new DpCorner(f);
        return new RoundedCorners(corner, corner, corner, corner);
    }
}
