/*
 * Single shared Visibility instance named "inherited", created with the flag false.
 */
package unnamed;

public final class InheritedVisibility extends Visibility {
    public static final InheritedVisibility INSTANCE = new InheritedVisibility("inherited", false);

    public InheritedVisibility(String s, boolean z) {
        super(s, z);
    }
}
