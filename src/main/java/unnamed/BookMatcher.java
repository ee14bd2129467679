package unnamed;

/** A filter of library books (the facet and book-list view models' {@code bookFilter}): whether a book stays in the list. */
public interface BookMatcher {
    /**
     * May be given books built without a library item, whose serverId is unset.
     */
    boolean matches(BookItem book);
}
