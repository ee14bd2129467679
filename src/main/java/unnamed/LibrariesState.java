package unnamed;

/**
 * The library settings' state as UiState.libraryListScreen reads it: which tab shows (ordinal 0 the
 * enabled libraries, 1 the readaloud matches). In no file: written from that reader.
 */
public final class LibrariesState {
    public enum Tab {
        Libraries,
        Readaloud
    }

    public final Tab tab;

    public LibrariesState(Tab tab) {
        this.tab = tab;
    }
}
