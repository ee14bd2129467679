package unnamed;

/**
 * Stand-in for kotlin-reflect's JavaPropertyDescriptor (a property read from a Java field) in the
 * shape CollectionItem extends it: its container, annotations, modality, visibility, whether it is
 * a var, its name and source, the property it copies (null for an original), its kind, whether it is
 * a static final field, and its user data.
 */
public abstract class b63 implements PropertyDeclaration {
    public final Declaration containingDeclaration;
    public final ItemCollection annotations;
    public final ni4 modality;
    public final Visibility visibility;
    public final boolean isVar;
    public final DeclarationName name;
    public final SourceInfo source;
    public final PropertyDeclaration original;
    public final int kind;
    public final boolean isStaticFinal;
    public final Pair2 userData;

    public b63(Declaration containingDeclaration, ItemCollection annotations, ni4 modality, Visibility visibility, boolean isVar, DeclarationName name, SourceInfo source, PropertyDeclaration original, int kind, boolean isStaticFinal, Pair2 userData) {
        this.containingDeclaration = containingDeclaration;
        this.annotations = annotations;
        this.modality = modality;
        this.visibility = visibility;
        this.isVar = isVar;
        this.name = name;
        this.source = source;
        this.original = original;
        this.kind = kind;
        this.isStaticFinal = isStaticFinal;
        this.userData = userData;
    }

    @Override
    public Declaration getContainingDeclaration() {
        return containingDeclaration;
    }

    @Override
    public DeclarationName getName() {
        return name;
    }

    /** A field has no extension receiver. */
    @Override
    public Object getExtensionReceiverParameter() {
        return null;
    }
}
