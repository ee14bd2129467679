package unnamed;

/** Stand-in for a Kotlin type of kotlin-reflect's descriptors; no compiled file calls a member of it. */
public interface DescriptorType {
}
