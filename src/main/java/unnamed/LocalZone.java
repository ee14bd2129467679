/*
 * Exposes a shared Visibility instance, LOCAL, created with id "local" and false.
 */
package unnamed;

public final class LocalZone extends Visibility {
    public static final LocalZone LOCAL;

    static {
        LOCAL = new LocalZone("local", false);
    }

    public LocalZone(String id, boolean z) {
        super(id, z);
    }
}
