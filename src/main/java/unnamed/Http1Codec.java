package unnamed;

import okhttp3.Headers;
import okio.BufferedSource;

/**
 * Stand-in for OkHttp's HTTP/1.1 exchange codec, written from FixedLengthSource (a response body
 * source of it): the carrier, the connection's source, and the body's end with its trailers
 * (TRUNCATED marks a body that ended early, as OkHttp 5 does).
 */
public final class Http1Codec {
    /**
     * Stands in the trailers when the body ended early.
     */
    public static final Headers TRUNCATED = Headers.of("OkHttp-Response-Body", "Truncated");

    public final ExchangeCarrier carrier;
    public final BufferedSource source;
    /**
     * Null until the body has ended.
     */
    public Headers trailers;
    public boolean bodyComplete;

    public Http1Codec(ExchangeCarrier carrier, BufferedSource source) {
        this.carrier = carrier;
        this.source = source;
    }
}
