package unnamed;

/** Stand-in for the key that a NamedKey wraps; compared with equals, no other member is called. */
public interface jx2 {
}
