package unnamed;

/**
 * kotlin-reflect's DeclarationDescriptorVisitor under the names DelegateHolder2 implements it by
 * (a visit per kind of declaration, with a data argument), on the stand-in descriptor model.
 */
public interface DescriptorVisitor {
    /**
     * One method per declaration kind. data is the caller's extra argument, and each result is
     * returned as Object.
     */
    Object visitClassDescriptor(ClassDescriptor descriptor, Object data);

    Object visitVarargs(ItemWrapper item, Object data);

    Object transformAnnotation(ConstructorDescriptor constructor, Object data);

    Object visitTypeAlias(TypeAliasDescriptor typeAlias, Object data);

    Object visitValueParam(ValueParameterDescriptor parameter, Object data);

    Object visitPackageFragment(PackageFragmentDescriptor fragment, Object data);

    Object visitProperty(PropertyDeclaration property, Object data);

    Object visitConstructor(SimpleFunctionDescriptor function, Object data);

    Object visitTypeParameter(TypeParameterDescriptor typeParameter, Object data);

    Object visitFunction(FunctionDeclaration function, Object data);

    Object visitScript(FunctionDescriptor function, Object data);

    Object visitEnumEntry(EnumEntryDescriptor enumEntry, Object data);

    /**
     * Separate from visitProperty: this takes a PropertyDescriptor, and visitProperty takes a
     * PropertyDeclaration.
     */
    Object createPropertyVisitor(PropertyDescriptor property, Object data);
}
