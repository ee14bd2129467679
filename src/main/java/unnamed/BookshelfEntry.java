package unnamed;

/**
 * A row of a page list (ContinueSeriesGridContent's key 1, which draws it with a PageStateHolder),
 * written from its caller: the row's title and the page it leads to.
 */
public final class BookshelfEntry {
    /**
     * Both fields are final, so an entry stays as it was built.
     */
    public final String title;
    public final int page;

    public BookshelfEntry(String title, int page) {
        this.title = title;
        this.page = page;
    }
}
