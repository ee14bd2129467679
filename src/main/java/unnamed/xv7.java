package unnamed;

/** WindowInsetsCompat.TypeImpl30 under its shrunk name, as InsetsCompatApi30 calls it: a compat type mask to the platform's. */
public final class xv7 {
    private xv7() {
    }

    public static int a(int typeMask) {
        // Meant for API 30 and up, where the platform's type masks exist.
        return InsetsTypes.toPlatform(typeMask);
    }
}
