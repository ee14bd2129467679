package unnamed;

/** An empty cache marker that ComposeHelpers keeps (no file reads a member of it). */
public final class EmptyCache {
}
