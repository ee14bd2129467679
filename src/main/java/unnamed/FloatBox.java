package unnamed;

/**
 * The one-component animation vector (Compose's AnimationVector1D) in the form the renamed files
 * use it, beside FloatPair (the two-component one): value is the component.
 */
public final class FloatBox extends ss {
    public float value;

    public FloatBox(float value) {
        this.value = value;
    }

    /** Index 0 reads value; any other index reads 0. */
    @Override
    public final float a(int index) {
        if (index == 0) {
            return value;
        }
        return 0f;
    }

    @Override
    public final int b() {
        // One component, so callers loop over index 0 only.
        return 1;
    }

    @Override
    public final ss c() {
        // A new zero vector of the same size, not a copy of value.
        return new FloatBox(0f);
    }

    @Override
    public final void d() {
        value = 0f;
    }

    /** Writes to any index other than 0 are ignored. */
    @Override
    public final void e(float value, int index) {
        if (index == 0) {
            this.value = value;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Compares with ==: a box holding NaN equals no box, itself included, and 0.0 equals -0.0.
        return other instanceof FloatBox && ((FloatBox) other).value == value;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public final String toString() {
        return "AnimationVector1D: value = " + value;
    }
}
