package unnamed;

import okhttp3.ResponseBody;

/**
 * The readaloud bundle download that the server answered: the open body (whoever reads it closes
 * it), the total length in bytes (-1 when unknown) and whether the answer is the rest of the file
 * from the requested offset (206).
 */
public final class DownloadStream {
    public final ResponseBody body;
    /**
     * -1 when the length is unknown, so it must not be used as a byte count without checking.
     */
    public final long totalLength;
    /**
     * True only for a 206 answer.
     */
    public final boolean partial;

    public DownloadStream(ResponseBody body, long totalLength, boolean partial) {
        this.body = body;
        this.totalLength = totalLength;
        this.partial = partial;
    }
}
