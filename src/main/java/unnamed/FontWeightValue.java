package unnamed;

/** A font weight (Compose's FontWeight), 1 to 1000. */
public final class FontWeightValue {
    public final int weight;

    /**
     * The weight is not checked against the 1 to 1000 range here.
     */
    public FontWeightValue(int weight) {
        this.weight = weight;
    }

    /** The normal weight (400), taken when a span sets none. */
    public static final FontWeightValue r = new FontWeightValue(400);
}
