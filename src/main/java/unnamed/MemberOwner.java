package unnamed;

/** Stand-in for the new owner of a copied member (kotlin-reflect's DeclarationDescriptor as PropertyDescriptorDelegate's copy takes it). */
public interface MemberOwner extends ReflectDeclaration {
}
