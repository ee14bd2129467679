/*
 * Immutable double held as a NumberValue, boxed on request.
 */
package unnamed;

public final class DoubleValue extends NumberValue {
    public final double value;

    public DoubleValue(double value) {
        this.value = value;
    }

    @Override
    public final Object boxValue() {
        return Double.valueOf(this.value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DoubleValue) {
            // Double.compare counts NaN as equal to NaN and keeps 0.0 apart from -0.0, which
            // agrees with Double.hashCode, so equal values always hash alike.
            if (Double.compare(this.value, ((DoubleValue) other).value) == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.value);
    }
}
