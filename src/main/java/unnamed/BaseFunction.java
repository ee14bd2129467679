package unnamed;

/**
 * Stands in for kotlin-reflect's shrunk type model: a function declaration (FunctionDescriptorImpl):
 * owner, original, annotations, name, kind and source, user data shared with its copies.
 */
public abstract class BaseFunction {
    public final DeclarationOwner owner;
    public final BaseFunction original;
    public final AnnotationSet annotations;
    public final Identifier name;
    public final int kind;
    public final SourceInfo sourceInfo;
    public Object userData;

    /**
     * An original is passed only for a copy; null marks this function as the original.
     */
    public BaseFunction(DeclarationOwner owner, BaseFunction original, AnnotationSet annotations, Identifier name, int kind, SourceInfo sourceInfo) {
        this.owner = owner;
        // The original is never null, and it equals this only for a function that is not a copy.
        this.original = original == null ? this : original;
        this.annotations = annotations;
        this.name = name;
        this.kind = kind;
        this.sourceInfo = sourceInfo;
    }

    public Identifier getName() {
        return this.name;
    }

    /** A copy of this function for a substitution, with the given kind, owner and name. */
    public abstract BaseFunction createSubstitutedCopy(int kind, AnnotationSet annotations, DeclarationOwner owner, FunctionDescriptor original, Identifier newName, SourceInfo sourceInfo);
}
