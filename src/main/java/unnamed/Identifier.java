package unnamed;

/** A declaration name, such as a member name looked up by reflection. */
public final class Identifier {
    public final String name;

    private Identifier(String name) {
        this.name = name;
    }

    public static Identifier identifier(String name) {
        return new Identifier(name);
    }

    /** Whether the text can be a name: not empty and free of '.', '/', '\\', '<' and '>'. */
    public static boolean isValid(String name) {
        // Null and empty text both fail here, so callers need no separate null check.
        if (name == null || name.isEmpty()) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            // One such character anywhere rejects the whole name, so "a.b" and "<init>" both fail.
            if (c == '.' || c == '/' || c == '\\' || c == '<' || c == '>') {
                return false;
            }
        }
        return true;
    }
}
