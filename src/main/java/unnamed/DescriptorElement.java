package unnamed;

/** Stand-in for the descriptor element type (kotlin-reflect's descriptors) that Signed extends; no compiled file calls a member of it. */
public interface DescriptorElement {
}
