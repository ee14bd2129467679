package unnamed;

/**
 * Protobuf's platform checks as Utf8 reads them: whether sun.misc.Unsafe can be had (UnsafeUtil)
 * and whether this runs on an Android device (Android.isOnAndroidDevice: libcore present, not
 * under Robolectric).
 */
public final class PlatformInfo {
    private PlatformInfo() {}

    /**
     * Both flags are worked out once, when the class initialises, and then never change.
     */
    public static final boolean hasUnsafe = classExists("sun.misc.Unsafe");
    public static final boolean isAndroid =
            classExists("libcore.io.Memory") && !classExists("org.robolectric.Robolectric");

    private static boolean classExists(String name) {
        // Any Throwable counts as absent, so a linkage or initialiser error gives false as well as
        // a missing class. forName also initialises the class it finds.
        try {
            Class.forName(name);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
