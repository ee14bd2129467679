/*
 * Holds two mutable floats addressed by index, 0 for x and 1 for y, with value equality over both.
 * A read of any other index returns 0 and a write to one is ignored. b reports the size 2, c
 * returns a new zeroed pair without touching this one, and d resets this pair to zero in place.
 */
package unnamed;

public final class FloatPair extends ss {
    public float x;
    public float y;

    public FloatPair(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final float a(int index) {
        if (index != 0) {
            if (index != 1) {
                return 0f;
            } else {
                return y;
            }
        } else {
            return x;
        }
    }

    @Override
    public final int b() {
        return 2;
    }

    @Override
    public final ss c() {
        return new FloatPair(0f, 0f);
    }

    @Override
    public final void d() {
        x = 0f;
        y = 0f;
    }

    @Override
    public final void e(float value, int index) {
        if (index != 0) {
            if (index != 1) {
                return;
            }
            y = value;
            return;
        }
        x = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof FloatPair)) {
            return false;
        }
        FloatPair that = (FloatPair) other;
        // Both coordinates must match for the pairs to be equal; a subclass of ss that is not a
        // FloatPair never equals one.
        if ((that.x == this.x) && (that.y == this.y)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(x) + hash(y), so (1, 2) and (2, 1) usually hash differently.
        int result = Float.hashCode(x);
        return result * 31 + Float.hashCode(y);
    }

    @Override
    public final String toString() {
        return "AnimationVector2D: v1 = " + x + ", v2 = " + y;
    }
}
