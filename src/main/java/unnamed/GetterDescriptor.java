package unnamed;

/** Stand-in for kotlin-reflect's PropertyGetterDescriptor; no file calls a member of it. */
public interface GetterDescriptor {
}
