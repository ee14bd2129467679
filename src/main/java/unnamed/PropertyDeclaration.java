package unnamed;

/** Stand-in for kotlin-reflect's PropertyDescriptor: null receiver parameter unless an extension. */
public interface PropertyDeclaration extends Declaration {
    /**
     * Null means a member or top-level property; non-null marks an extension property.
     */
    Object getExtensionReceiverParameter();
}
