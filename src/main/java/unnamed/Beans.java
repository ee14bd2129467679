package unnamed;

/** Stands in for kotlin-reflect's shrunk type model: a member name with its first letter upper-cased (capitalizeAsciiOnly). */
public final class Beans {
    private Beans() {
    }

    public static String capitalize(String name) {
        if (name.isEmpty()) {
            return name;
        }
        char first = name.charAt(0);
        // Only ASCII a to z are changed: "name" gives "Name", while "1st" and "éa" come back as
        // they were.
        if (first < 'a' || first > 'z') {
            return name;
        }
        return Character.toUpperCase(first) + name.substring(1);
    }
}
