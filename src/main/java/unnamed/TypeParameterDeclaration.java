package unnamed;

/** Stand-in for kotlin-reflect's TypeParameterDescriptor (SortComparator only tests for it). */
public interface TypeParameterDeclaration extends Declaration {
}
