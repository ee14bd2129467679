package unnamed;

/**
 * A fully qualified name such as "kotlin.internal.NoInfer", compared by its text, so equal names
 * match in sets and lookups.
 */
public final class ItemId {
    public final String name;

    public ItemId(String name) {
        // getClass() throws NullPointerException on a null name, so name is never null after this.
        name.getClass();
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only the text counts, which keeps equals consistent with hashCode.
        return other instanceof ItemId && this.name.equals(((ItemId) other).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
