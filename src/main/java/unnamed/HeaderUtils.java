package unnamed;

/** OkHttp's isSensitiveHeader: the header values that error messages leave out. */
public final class HeaderUtils {
    private HeaderUtils() {
    }

    public static boolean isSensitiveHeader(String name) {
        // Header names compare case-insensitively. A null name throws NullPointerException.
        return name.equalsIgnoreCase("Authorization") || name.equalsIgnoreCase("Cookie")
                || name.equalsIgnoreCase("Proxy-Authorization") || name.equalsIgnoreCase("Set-Cookie");
    }
}
