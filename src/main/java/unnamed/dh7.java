package unnamed;

/** Stand-in for what ScreenFactory builds; no file reads a member of it yet. */
public interface dh7 {
}
