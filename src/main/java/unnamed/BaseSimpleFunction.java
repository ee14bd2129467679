package unnamed;

/** Stands in for kotlin-reflect's shrunk type model: a simple (non-constructor) function declaration (SimpleFunctionDescriptorImpl). */
public abstract class BaseSimpleFunction extends BaseFunction {
    public BaseSimpleFunction(DeclarationOwner owner, BaseSimpleFunction original, AnnotationSet annotations, Identifier name, int kind, SourceInfo sourceInfo) {
        // A null original makes this function its own original, as in BaseFunction.
        super(owner, original, annotations, name, kind, sourceInfo);
    }
}
