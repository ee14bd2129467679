/*
 * Reads an HTTP/1 response body whose length is known in advance, counting bytesRemaining down as
 * data arrives. When the count reaches zero the exchange is finished as END. If the stream ends
 * early, the connection takes no new exchanges and the exchange is finished as TRUNCATED. close
 * tries to drain any unread remainder so the connection can be reused.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.TimeZone;

import okhttp3.Request;
import okio.Buffer;

public final class FixedLengthSource extends BodySource {
    public final Http1Codec connection;

    public long bytesRemaining;

    public FixedLengthSource(Http1Codec connection, Request request, long bytesRemaining) {
        super(connection, request);
        this.connection = connection;
        this.bytesRemaining = bytesRemaining;
        // A zero-length body is finished at once, so the first read returns -1 without touching
        // the stream.
        if (bytesRemaining == 0L) {
            this.finish(PathData.END);
        }
    }

    @Override
    public long read(long byteCount, Buffer sink) {
        if (byteCount >= 0L) {
            if (!this.closed) {
                if (this.bytesRemaining == 0L) {
                    return -1L;
                } else {
                    // Never asks for more than is left of this body: with 10 bytes remaining and
                    // byteCount 8192, only 10 are requested, so bytes past the body stay unread.
                    long read = super.read(Math.min(this.bytesRemaining, byteCount), sink);
                    if (read == -1L) {
                        this.connection.carrier.noNewExchanges();
                        ProtocolException e = new ProtocolException("unexpected end of stream");
                        this.finish(Http1Codec.TRUNCATED);
                        // read does not declare IOException, so the ProtocolException is thrown
                        // unchecked.
                        throw sneakyThrow(e);
                    } else {
                        this.bytesRemaining -= read;
                        if (this.bytesRemaining == 0L) {
                            this.finish(PathData.END);
                        }

                        return read;
                    }
                }
            } else {
                Checks.failClosed("closed");
                return 0L;
            }
        } else {
            Checks.failRange(HashUtils.format(byteCount, "byteCount < 0: "));
            return 0L;
        }
    }

    @Override
    public void close() {
        if (!this.closed) {
            if (this.bytesRemaining != 0L) {
                TimeZone zone = Lists2.DEFAULT_ZONE;
                boolean drained = false;
                try {
                    // Draining the unread bytes lets the connection carry another exchange; if
                    // draining fails or throws IOException, the body counts as truncated.
                    drained = Lists2.drain(this, 100);
                } catch (Exception e) {
                    // drain may throw IOException without declaring it
                    if (!(e instanceof IOException)) {
                        throw e;
                    }
                }

                if (!drained) {
                    this.connection.carrier.noNewExchanges();
                    this.finish(Http1Codec.TRUNCATED);
                }
            }

            this.closed = true;
        }
    }

    // Throws a checked exception from a method that does not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
