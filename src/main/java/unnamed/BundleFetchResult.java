package unnamed;

/**
 * The outcome of a ranged fetch of a file (NetworkError3 is its I/O-error case; the waiting
 * SuccessResult, with body, total size and partial flag, its success). The name FetchResult that
 * the files give it is taken by the progress fetch's result (SyncEntries.kt).
 */
public abstract class BundleFetchResult {
}
