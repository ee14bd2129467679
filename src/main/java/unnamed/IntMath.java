package unnamed;

/** Guava's IntMath under the name FlowUtils2 calls: an addition that throws on overflow. */
public final class IntMath {
    private IntMath() {
    }

    public static int checkedAdd(int a, int b) {
        // Throws ArithmeticException instead of wrapping, for example on Integer.MAX_VALUE + 1.
        return Math.addExact(a, b);
    }
}
