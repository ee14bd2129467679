package unnamed;

/**
 * The counts that the readaloud matches row of the library settings shows (UiState.libraryListScreen
 * builds an all-zero one when it has none). In no file: the four counts' meanings are taken from
 * the matches screen (linked pairs, suggested pairs, ebooks and audiobooks without a match).
 */
public final class ReadaloudStats {
    /**
     * The counts are not checked, so nothing here keeps them non-negative. A changed count needs a
     * new object.
     */
    public final int linked;
    public final int suggested;
    public final int unmatchedEbooks;
    public final int unmatchedAudiobooks;

    public ReadaloudStats(int linked, int suggested, int unmatchedEbooks, int unmatchedAudiobooks) {
        this.linked = linked;
        this.suggested = suggested;
        this.unmatchedEbooks = unmatchedEbooks;
        this.unmatchedAudiobooks = unmatchedAudiobooks;
    }
}
