/*
 * ReadAloudUi subclass whose shared DEFAULT instance passes 7 to the superclass.
 */
package unnamed;

public final class FixedSizeSpec extends ReadAloudUi {
    public static final FixedSizeSpec DEFAULT = new FixedSizeSpec(7);

    public FixedSizeSpec(int i) {
        super(i);
    }
}
