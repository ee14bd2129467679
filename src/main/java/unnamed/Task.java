package unnamed;

/**
 * Stands in for kotlin-reflect's shrunk type model: a member that the compiler generates for an
 * enum class (values(), valueOf(), entries; DescriptorFactory's descriptors), by owner and name.
 */
public final class Task {
    public final Object owner;
    public final String name;

    public Task(Object owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public String toString() {
        // Prints owner, a dot, then the name, for example owner.values; owner's toString decides
        // the first part.
        return owner + "." + name;
    }
}
