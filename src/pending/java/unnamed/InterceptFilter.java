package unnamed;

/**
 * Both hooks default to false, so implementers only override the input kind they handle.
 */
public interface InterceptFilter {
    default boolean interceptPointer(ItemSnapshot pointer) {
        return false;
    }

    default boolean interceptKey(KeyInput key) {
        return false;
    }
}
