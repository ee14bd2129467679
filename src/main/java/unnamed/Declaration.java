package unnamed;

/**
 * Stand-in for kotlin-reflect's DeclarationDescriptor (the served kotlin-reflect is not on the
 * class path and its shrunk names do not fit): a named declaration inside its container.
 */
public interface Declaration extends Named {
    Declaration getContainingDeclaration();

    /** The member scope of a type (empty unless the declaration says). */
    default KotlinType getMemberScope() {
        // All declarations without members share this one empty scope.
        return EmptyScope.INSTANCE;
    }

    /** The type constructor of a type declaration. */
    default TypeConstructor getConstructor() {
        // Only type declarations override this; on any other declaration it throws, naming the
        // declaration.
        throw new IllegalStateException("No type constructor for " + this);
    }
}
