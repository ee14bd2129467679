package unnamed;

/** Stand-in for a resolved Kotlin type of kotlin-reflect's descriptors; no compiled file calls a member of it. */
public interface ResolvedType {
}
