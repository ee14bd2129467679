package unnamed;

/** A boxed packed long value (as ValueChangeModifier hands it to its onChange). */
public final class LongValue {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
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
