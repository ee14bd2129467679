/*
 * Adds four values that the superclass constructor does not take: the annotations, the copied
 * original, the static-final flag and the user data. The constructor passes every other argument
 * on to the superclass. r0_2 returns the original when one was given, so a copy reports the
 * property it was made from, and an original reports itself.
 */
package unnamed;

/**
 * Stand-in for kotlin-reflect's JavaPropertyDescriptor (a property read from a Java field) in the
 * shape CollectionItem extends it: a property (ReflectPropertyDescriptorImpl) in its container, with its annotations, modality,
 * visibility, whether it is a var, its name and source, the property it copies (null for an
 * original), its kind, whether it is a static final field, and its user data.
 */
public abstract class JavaFieldProperty extends ReflectPropertyDescriptorImpl {
    public final ItemCollection annotations;
    public final ReflectPropertyDescriptor original;
    public final boolean isStaticFinal;
    public final Pair2 userData;

    public JavaFieldProperty(ReflectDeclaration containingDeclaration, ItemCollection annotations, DescriptorModality modality, DeclarationVisibility visibility, boolean isVar, eo4 name, DescriptorSource source, ReflectPropertyDescriptor original, int kind, boolean isStaticFinal, Pair2 userData) {
        // The superclass takes kind before source, which is the reverse of this constructor's
        // order.
        super(containingDeclaration, modality, visibility, isVar, name, kind, source);
        this.annotations = annotations;
        this.original = original;
        this.isStaticFinal = isStaticFinal;
        this.userData = userData;
    }

    /** The property it copies, else itself. */
    @Override
    public ReflectPropertyDescriptor r0_2() {
        return original != null ? original : this;
    }
}
