/*
 * Interface that joins three element interfaces and adds one accessor for a String signature.
 */
package unnamed;

public interface Signed extends DescriptorElement, FunctionDescriptorFlags, DeclarationElement {

   String getSignature();
}
