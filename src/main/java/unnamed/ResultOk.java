package unnamed;

/** The successful outcome without a value, beside ResultError's failed one (DownloadAudiobookCoroutine). */
public final class ResultOk {
    public static final ResultOk INSTANCE = new ResultOk();

    /**
     * Private, so INSTANCE is the only value and identity checks suffice.
     */
    private ResultOk() {
    }
}
