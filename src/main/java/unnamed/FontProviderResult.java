package unnamed;

/** EmojiCompat's font request config as WorkStartTask kind 7 reads it: its metadata loader {@code callback}. */
public final class FontProviderResult {
    /**
     * Kept as given and never replaced; a null loader is not checked here.
     */
    public final FontProviderState callback;

    public FontProviderResult(FontProviderState callback) {
        this.callback = callback;
    }
}
