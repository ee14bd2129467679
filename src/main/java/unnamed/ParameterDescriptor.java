/*
 * Holds one value parameter's description in final fields, all set once by the constructor and
 * never changed afterwards. The getters only read those fields back.
 */
package unnamed;

/**
 * kotlin-reflect's ValueParameterDescriptorImpl as ReadAloudUi's copyValueParameters reads and
 * builds it: the owner, the original, index, annotations, name, type, the default, crossinline and
 * noinline flags, the vararg element type and the source.
 */
public class ParameterDescriptor {
    public final FunctionDescriptor owner;
    public final ParameterDescriptor original;
    public final int index;
    public final ItemCollection annotations;
    public final Name name;
    public final Declaration type;
    public final boolean declaresDefault;
    public final boolean isCrossinline;
    public final boolean isNoinline;
    /**
     * Stored exactly as passed, null included. The constructor does not check it against type or
     * against any other flag.
     */
    public final Declaration varargElementType;
    public final SourceElement source;

    public ParameterDescriptor(FunctionDescriptor owner, ParameterDescriptor original, int index, ItemCollection annotations, Name name,
            Declaration type, boolean declaresDefault, boolean isCrossinline, boolean isNoinline, Declaration varargElementType,
            SourceElement source) {
        this.owner = owner;
        // A null original makes the descriptor its own original, so original is never null once
        // built. A non-null one is kept as given.
        this.original = original == null ? this : original;
        this.index = index;
        this.annotations = annotations;
        this.name = name;
        this.type = type;
        this.declaresDefault = declaresDefault;
        this.isCrossinline = isCrossinline;
        this.isNoinline = isNoinline;
        this.varargElementType = varargElementType;
        this.source = source;
    }

    public ItemCollection getAnnotations() {
        return annotations;
    }

    public Name getName() {
        return name;
    }

    public boolean declaresDefault() {
        return declaresDefault;
    }

    public SourceElement getSource() {
        return source;
    }
}
