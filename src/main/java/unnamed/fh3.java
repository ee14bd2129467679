package unnamed;

/** Stand-in for the resolver that a ClassKey carries (equality and hash ignore it); no file calls a member of it. */
public interface fh3 {
}
