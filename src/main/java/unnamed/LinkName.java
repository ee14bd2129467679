package unnamed;

/** Stands in for kotlin-reflect's shrunk type model: a member's name (Name), equal by its text. */
public final class LinkName {
    public final String name;

    public LinkName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        // hashCode uses the same text, so equal names hash alike and serve as map or set keys.
        return other instanceof LinkName && this.name.equals(((LinkName) other).name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return this.name;
    }
}
