/*
 * Holds the constant ZERO; loading the class also constructs a jm4 with 0 and discards it.
 */
package unnamed;

public abstract class IntDefaults {
    public static final int ZERO;

    static {
        ZERO = 0;
        new jm4(0);
    }
}
