package unnamed;

/** Stand-in for the policy that a NamedKey carries; compared by identity, no member is called. */
public interface e91 {
}
