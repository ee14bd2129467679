package unnamed;

/** Stand-in for kotlin-reflect's Name under its shrunk name: g makes a special name ("<...>"). */
public final class eo4 {
    public final String name;
    public final boolean special;

    private eo4(String name, boolean special) {
        this.name = name;
        this.special = special;
    }

    /**
     * A name not starting with '<' throws IllegalArgumentException, so every eo4 built here has
     * special set to true.
     */
    public static eo4 g(String name) {
        if (!name.startsWith("<")) {
            throw new IllegalArgumentException("special name must start with '<': " + name);
        }
        return new eo4(name, true);
    }

    @Override
    public String toString() {
        return name;
    }
}
