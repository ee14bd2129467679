package unnamed;

/** Stand-in for what a TypeAccessor wraps (kotlin-reflect): something that has a type. */
public interface TypeHolder {
    /**
     * Returns the held type; nothing here keeps a copy of it.
     */
    ResolvedType getType();
}
