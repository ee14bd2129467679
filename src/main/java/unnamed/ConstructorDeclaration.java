package unnamed;

/** Stand-in for kotlin-reflect's ConstructorDescriptor (SortComparator only tests for it). */
public interface ConstructorDeclaration extends Declaration {
}
