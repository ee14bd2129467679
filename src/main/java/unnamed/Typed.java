package unnamed;

/**
 * Types that report an integer type code.
 */
public interface Typed {

    int getType();
}
