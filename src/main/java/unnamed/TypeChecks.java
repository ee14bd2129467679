package unnamed;

/** Stand-in for kotlin-reflect's KotlinTypeChecker.DEFAULT as SortComparator calls it. */
public final class TypeChecks {
    private TypeChecks() {
    }

    public static boolean isSubtype(Bound subtype, Bound supertype) {
        // Equal types pass at once, so a type counts as its own subtype without asking
        // isSubtypeOf.
        return subtype.equals(supertype) || subtype.isSubtypeOf(supertype);
    }

    /** The base name the Any checks start from. */
    public static final Identifier BASE_NAME = Identifier.identifier("Any");

    /** Whether the class has the fully qualified name. */
    public static boolean matchesName(ClassDeclaration declaration, QualifiedName name) {
        QualifiedPath path = declaration.getFqName();
        // A declaration with no qualified name never matches.
        return path != null && path.path.equals(name.name);
    }

    /** Whether the type's class has the fully qualified name. */
    public static boolean isNamed(TypeRef type, QualifiedName name) {
        // Called on name, so a null from typeName gives false instead of throwing.
        return name.equals(Search.typeName(type));
    }

    /** Whether the type is Nothing. */
    public static boolean isNothing(TypeRef type) {
        return isNamed(type, Names.NOTHING);
    }

    /** Whether a type is an error type (TypedHolder's intersection). */
    public static boolean isError(TypeMarker type) {
        // Only error types from ErrorTypeFactory count.
        return type instanceof ErrorTypeFactory.ErrorTypeMarker;
    }
}
