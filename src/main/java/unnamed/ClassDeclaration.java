package unnamed;

/** Stand-in for kotlin-reflect's ClassDescriptor: a class declaration and its kind. */
public interface ClassDeclaration extends Declaration {
    DeclarationKind getKind();

    /** The class's fully qualified path (null for a local class). */
    default QualifiedPath getFqName() {
        // An implementation without its own override reports no path, as a local class would.
        return null;
    }

    /** Whether the class is a valid (non-error) class. */
    default boolean isValid() {
        return true;
    }
}
