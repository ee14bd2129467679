package unnamed;

/** Stand-in for the type (kotlin-reflect's descriptors) that eb hands back unchanged; no file calls a member of it. */
public interface zi3 {
}
