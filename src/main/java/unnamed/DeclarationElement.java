package unnamed;

/** Stand-in for the declaration type (kotlin-reflect's descriptors) that Signed extends; no file calls a member of it. */
public interface DeclarationElement {
}
