package unnamed;

/** Stand-in written from its caller (SwitchLambda case 26): a font weight from 1 to 1000 (Compose's FontWeight). */
public final class FontWeightSpec {
    public static final FontWeightSpec NORMAL = new FontWeightSpec(400);
    public static final FontWeightSpec MEDIUM = new FontWeightSpec(500);

    public final int weight;

    public FontWeightSpec(int weight) {
        this.weight = weight;
    }

    /**
     * Negative when this weight is lighter; for example, NORMAL against MEDIUM gives -1 because
     * 400 is less than 500.
     */
    public int compareWeight(FontWeightSpec other) {
        return Integer.compare(weight, other.weight);
    }

    /**
     * Equality looks at the weight alone, matching hashCode, so new FontWeightSpec(400) equals
     * NORMAL.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeightSpec && ((FontWeightSpec) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }
}
