package unnamed;

/** A download that failed: an I/O error, "HTTP code", or (FileUploadHandler) no server or token. */
public final class DownloadFailure {
    public final Exception error;

    public DownloadFailure(Exception error) {
        // Holds the exception as it was thrown, which may be of any Exception type.
        this.error = error;
    }
}
