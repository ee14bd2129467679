package unnamed;

/** Stand-in for the value that a HashedFactory builds; no file reads a member of it yet. */
public interface yh1 {
}
