package unnamed;

/** Stand-in for the callable member type (kotlin-reflect's descriptors) that FunctionDescriptor extends; no compiled file calls a member of it. */
public interface CallableMember {
}
