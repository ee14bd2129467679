package unnamed;

/** Stand-in for kotlin-reflect's DescriptorUtils checks that SortComparator calls. */
public final class DeclarationChecks {
    private DeclarationChecks() {
    }

    /** Whether the declaration is a class of that kind, as DescriptorUtils.isKindOf. */
    public static boolean hasKind(Declaration declaration, DeclarationKind kind) {
        // A non-class declaration, or null, gives false rather than an exception.
        return declaration instanceof ClassDeclaration && ((ClassDeclaration) declaration).getKind() == kind;
    }

    /** Reports a null argument by its parameter code, as the generated null checks do. */
    public static void report(int code) {
        // Always throws; the message carries the parameter code, not the parameter's name.
        throw new IllegalArgumentException("Argument for @NotNull parameter " + code + " must not be null");
    }
}
