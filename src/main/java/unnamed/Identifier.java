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
}
