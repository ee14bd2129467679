/*
 * A single callback: x receives a ReflectPropertyDescriptor with the caller's data and returns any
 * result.
 */
package unnamed;

/** Stand-in for kotlin-reflect's DeclarationDescriptorVisitor, in the visit PropertyDescriptorDelegate calls: x visits a property with the visitor's data. */
public interface PropertyDescriptorVisitor {
    Object x(ReflectPropertyDescriptor property, Object data);
}
