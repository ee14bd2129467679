package unnamed;

/**
 * Which libraries the browser shows; LibraryInfo selects one library by id and name.
 */
public abstract class LibraryFilter {
}
