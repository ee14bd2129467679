package unnamed;

/** Stand-in for kotlin-reflect's ClassDescriptor: a class declaration and its kind. */
public interface ClassDeclaration extends Declaration {
    DeclarationKind getKind();
}
