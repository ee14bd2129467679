/*
 * Throws IllegalArgumentException with the given message, so the method never returns normally.
 */
package unnamed;

public abstract class ThrowHelper {
    public static final void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }
}
