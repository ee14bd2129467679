package unnamed;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Request;
import okio.Buffer;

/**
 * Stand-in for OkHttp's Http1ExchangeCodec.AbstractSource, written from FixedLengthSource: reads
 * the body from the connection (byte count first, as the copy passes it), and finishes the body
 * with its trailers; a failed read ends the exchange as truncated.
 */
public abstract class BodySource {
    public final Http1Codec codec;
    public final Request request;
    public boolean closed;

    public BodySource(Http1Codec codec, Request request) {
        this.codec = codec;
        this.request = request;
    }

    public long read(long byteCount, Buffer sink) {
        try {
            return this.codec.source.read(sink, byteCount);
        } catch (IOException e) {
            // After a failed read, the connection takes no new exchanges, and the body ends as
            // truncated before the error is rethrown.
            this.codec.carrier.noNewExchanges();
            finish(Http1Codec.TRUNCATED);
            // The original IOException is rethrown without being wrapped; the return is never
            // reached.
            throw BodySource.<RuntimeException>sneakyThrow(e);
        }
    }

    /** Ends the body once, keeping its trailers. */
    public final void finish(Headers trailers) {
        // Only the first call keeps its trailers; later calls change nothing.
        if (this.codec.bodyComplete) {
            return;
        }
        this.codec.bodyComplete = true;
        this.codec.trailers = trailers;
    }

    public abstract void close();

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
