package unnamed;

/**
 * The library settings' state as UiState.libraryListScreen reads it: the server's type, whose
 * ordinal picks the rows (0, Audiobookshelf: the enabled libraries; 1, Storyteller: the readaloud
 * matches), the order that SwitchedComposeLambda's connect form reads too. In no file: written
 * from that reader.
 */
public final class LibrariesState {
    /**
     * Only the ordinal is read, so reordering BookType's constants changes which rows show.
     */
    public final BookType tab;

    public LibrariesState(BookType tab) {
        this.tab = tab;
    }
}
