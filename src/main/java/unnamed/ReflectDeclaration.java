package unnamed;

/** Stand-in for kotlin-reflect's DeclarationDescriptor (a declaration of the shrunk descriptor model PropertyDescriptorDelegate serves); no file calls a member of it. */
public interface ReflectDeclaration {
}
