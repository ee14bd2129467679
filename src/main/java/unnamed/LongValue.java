package unnamed;

/** A boxed packed long value (as ValueChangeModifier hands it to its onChange), also a long constant of an annotation argument. */
public final class LongValue extends ConstantValue {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }

    /** The value boxed (as an annotation argument's long constant). */
    @Override
    public Object getValue() {
        // Boxed to a Long on each call.
        return value;
    }

    /**
     * Plain == on the two longs, with no boxing.
     */
    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another LongValue holding the same number. hashCode agrees through
        // Long.hashCode.
        return other instanceof LongValue && ((LongValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "LongValue(value=" + value + ')';
    }
}
