package unnamed;

/**
 * The outcome of a download; NetworkErrorResult (printed as NetworkError) is the one that failed
 * with an I/O error.
 */
public abstract class DownloadResult {
}
