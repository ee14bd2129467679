package unnamed;

/**
 * Stand-in for kotlin-reflect's DeclarationDescriptor (the served kotlin-reflect is not on the
 * class path and its shrunk names do not fit): a named declaration inside its container.
 */
public interface Declaration extends Named {
    Declaration getContainingDeclaration();
}
