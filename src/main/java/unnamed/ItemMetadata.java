package unnamed;

/** The qualified name that an annotation is looked up by (ItemCollection's queries). */
public final class ItemMetadata {
    public final String name;

    public ItemMetadata(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        // name must be non-null, because both equals and hashCode read it.
        return other instanceof ItemMetadata && name.equals(((ItemMetadata) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
