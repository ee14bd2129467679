/*
 * a passes a compat type mask to InsetsTypes.toPlatform and returns that result. The class has no
 * instances.
 */
package unnamed;

/** WindowInsetsCompat.TypeImpl30 under its shrunk name, as InsetsCompatApi30 calls it: a compat type mask to the platform's. */
public final class InsetsTypesApi30 {
    private InsetsTypesApi30() {
    }

    public static int a(int typeMask) {
        return InsetsTypes.toPlatform(typeMask);
    }
}
