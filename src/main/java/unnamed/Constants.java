/*
 * Holds zero-valued flag constants; loading the class first calls UnitValues.of(12.0F, 2).
 */
package unnamed;

public abstract class Constants {
    public static final int NONE = 0;
    static {
        UnitValues.of(12.0F, 2);
    }

    /** The default flags (none). */
    public static final int DEFAULT = 0;
}
