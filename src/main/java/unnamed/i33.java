package unnamed;

/** Stand-in for the input that a HashedFactory builds from; no compiled file reads a member of it yet. */
public interface i33 {
}
