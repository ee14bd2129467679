package unnamed;

/**
 * The base of a failed result; NetworkError is its I/O-error case, INSTANCE a failure that tells no
 * cause (DownloadAudiobookCoroutine).
 */
public abstract class ResultError {
    /**
     * One shared instance, so a failure with no cause can be tested by identity.
     */
    public static final ResultError INSTANCE = new ResultError() {
    };
}
