/*
 * Adds one public, mutable filter field to AppViewModel; it holds null until something sets it.
 */
package unnamed;

/** A view model of a list of books picked by id (ItemFilterContinuation kind 1): the filter its lists pass through. */
public abstract class BookListViewModel extends AppViewModel {
    public BookMatcher bookFilter;
}
