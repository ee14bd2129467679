package unnamed;

/** A collection of books as the home screen's list keys it ("col_" + id, TypeSwitchFunction cases 26 and 27). */
public final class BookCollection {
    public final String id;

    /**
     * The id is kept as given, and the list key is "col_" + id, so two collections with the same
     * id would get the same key.
     */
    public BookCollection(String id) {
        this.id = id;
    }
}
