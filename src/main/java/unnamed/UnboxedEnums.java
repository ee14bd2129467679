package unnamed;

/**
 * Enums that the shrinker turned into ints: an int holds the constant's ordinal plus 1, so that 0
 * can stand for null.
 */
public final class UnboxedEnums {
    private UnboxedEnums() {}

    /** The ordinal of the constant that value stands for. */
    public static int ordinal(int value) {
        return value - 1;
    }
}
