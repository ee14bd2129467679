package unnamed;

/** The reader could not open the book: the message shown (ReaderScreen's error state). */
public final class ReaderError extends ViewState {
    /**
     * Stored as given, with no null check.
     */
    public final String message;

    public ReaderError(String message) {
        this.message = message;
    }
}
