package unnamed;

/** Stand-in for kotlin-reflect's PropertySetterDescriptor; no file calls a member of it. */
public interface SetterDescriptor {
}
