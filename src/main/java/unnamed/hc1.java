package unnamed;

/** Stand-in for kotlin-reflect's DeclarationDescriptorVisitor, in the visit PropertyDescriptorDelegate calls: x visits a property with the visitor's data. */
public interface hc1 {
    /**
     * data is the visitor's extra argument, passed in as given.
     */
    Object x(bm5 property, Object data);
}
