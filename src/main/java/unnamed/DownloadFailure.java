package unnamed;

import java.io.IOException;

/** The readaloud bundle download that failed: an I/O error or "HTTP code". */
public final class DownloadFailure {
    public final IOException error;

    public DownloadFailure(IOException error) {
        this.error = error;
    }
}
