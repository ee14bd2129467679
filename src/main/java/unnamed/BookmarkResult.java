package unnamed;

/**
 * The outcome of a bookmark request; BookmarkSuccess is its success case.
 */
public interface BookmarkResult {
}
