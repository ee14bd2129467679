package unnamed;

import java.io.IOException;

/** The positions PATCH that failed: an I/O error or "HTTP code". */
public final class SyncFailure {
    public final IOException error;

    /**
     * The error is stored as given, with no null check.
     */
    public SyncFailure(IOException error) {
        this.error = error;
    }
}
