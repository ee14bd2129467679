/*
 * A simple function descriptor that keeps a proto, a name table, a type table, a version table and
 * a Describable alongside the base function state. It passes all five on unchanged to each
 * substituted copy, and four getters expose them.
 */
package unnamed;

public final class SimpleFunctionImpl extends BaseSimpleFunction implements SerializedMember {
    public final FunctionProto returnType;
    public final NameTable nameTable;
    public final TypeTable dispatchReceiverParameter;
    public final VersionTable source;
    public final Describable scope;

    public SimpleFunctionImpl(DeclarationOwner owner, BaseSimpleFunction original, AnnotationSet annotations, Identifier name, int kind, FunctionProto proto, NameTable names, TypeTable typeTable, VersionTable versionTable, Describable describable, SourceInfo sourceInfo) {
        // A null source info becomes SourceInfo.NONE, so the base class never receives null.
        super(owner, original, annotations, name, kind, sourceInfo == null ? SourceInfo.NONE : sourceInfo);
        this.returnType = proto;
        this.nameTable = names;
        this.dispatchReceiverParameter = typeTable;
        this.source = versionTable;
        this.scope = describable;
    }

    /**
     * Builds the copy from the given owner, original, annotations and kind, keeps the current name
     * when newName is null, and assigns this function's userData to the copy.
     */
    @Override
    public final BaseFunction createSubstitutedCopy(int kind, AnnotationSet annotations, DeclarationOwner owner, FunctionDescriptor original, Identifier newName, SourceInfo sourceInfo) {
        BaseSimpleFunction originalFunction = (BaseSimpleFunction) original;
        Identifier name;
        if (newName == null) {
            name = getName();
        } else {
            name = newName;
        }
        BaseFunction simpleFunctionImpl = new SimpleFunctionImpl(owner, originalFunction, annotations, name, kind, this.returnType, this.nameTable, this.dispatchReceiverParameter, this.source, this.scope, sourceInfo);
        simpleFunctionImpl.userData = this.userData;
        return simpleFunctionImpl;
    }

    /**
     * Returns the FunctionProto passed to the constructor.
     */
    @Override
    public final ProtoMessage getContainingDeclaration() {
        return this.returnType;
    }

    /**
     * Returns the Describable passed to the constructor.
     */
    @Override
    public final Describable getExtensionReceiver() {
        return this.scope;
    }

    /**
     * Returns the TypeTable passed to the constructor.
     */
    @Override
    public final TypeTable getDispatchReceiverParameter() {
        return this.dispatchReceiverParameter;
    }

    /**
     * Returns the NameTable passed to the constructor.
     */
    @Override
    public final NameTable getReturnType() {
        return this.nameTable;
    }
}
