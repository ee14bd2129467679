package unnamed;

/** Stand-in for kotlin-reflect's CallableMemberDescriptor (a callable member: what a property's copy gives); no file calls a member of it. */
public interface CallableMemberDeclaration extends ReflectDeclaration {
}
