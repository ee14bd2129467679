package unnamed;

import okhttp3.internal.http2.ErrorCode;

/**
 * Stand-in written from PingTimeout: an HTTP/2 stream (OkHttp's Http2Stream, whose connection it
 * reads as a field) with its connection and its close with an error code.
 */
public final class Http2Stream {
    public final Connection connection;
    public ErrorCode errorCode;

    public Http2Stream(Connection connection) {
        this.connection = connection;
    }

    /** Closes the stream with the code, once. */
    public void close(ErrorCode errorCode) {
        synchronized (this) {
            // Only the first close records its code. The lock makes concurrent closes agree on one
            // code.
            if (this.errorCode == null) {
                this.errorCode = errorCode;
            }
        }
    }
}
