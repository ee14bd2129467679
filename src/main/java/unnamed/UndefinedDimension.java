package unnamed;

/** A dimension with no size (Coil's Dimension.Undefined). */
public final class UndefinedDimension extends Dimension {
    public static final UndefinedDimension INSTANCE = new UndefinedDimension();

    private UndefinedDimension() {}
}
