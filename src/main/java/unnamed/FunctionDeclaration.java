package unnamed;

/** Stand-in for kotlin-reflect's SimpleFunctionDescriptor: null receiver parameter unless an extension. */
public interface FunctionDeclaration extends Declaration {
    Object getExtensionReceiverParameter();
}
