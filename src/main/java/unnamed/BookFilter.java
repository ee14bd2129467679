package unnamed;

/**
 * The filters a library list can be narrowed to: books in progress, recently added books, and
 * finished books.
 */
public enum BookFilter
{
    /**
     * Declaration order sets ordinal() and values() order, so reordering the constants changes
     * both.
     */
    IN_PROGRESS, 
    RECENTLY_ADDED, 
    FINISHED;
    
    private BookFilter() {
    }
}
