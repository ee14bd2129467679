package unnamed;

/** Stand-in for the state flow that ValueProvider exposes; no file reads a member of it yet. */
public interface i77 {
}
