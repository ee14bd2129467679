package unnamed;

/** Stand-in for kotlin-reflect's ClassKind: the kind of a class declaration. */
public enum DeclarationKind {
    /**
     * hasKind compares with ==, so a class declaration matches exactly one of these kinds.
     */
    CLASS,
    INTERFACE,
    ENUM_CLASS,
    ENUM_ENTRY,
    ANNOTATION_CLASS,
    OBJECT
}
