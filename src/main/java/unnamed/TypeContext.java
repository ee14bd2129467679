package unnamed;

/** Stand-in for the context that a type is computed in (kotlin-reflect's type system context); no compiled file calls a member of it. */
public interface TypeContext {
}
