/*
 * Immutable constant wrapping one boolean, compared and hashed by that value alone, so two
 * instances both holding true are equal and share a hash code.
 */
package unnamed;

public final class BooleanValue extends ConstantValue {
    public final boolean value;

    public BooleanValue(boolean z) {
        this.value = z;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BooleanValue)) {
            return false;
        }
        return value == ((BooleanValue) other).value;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(value);
    }
}
