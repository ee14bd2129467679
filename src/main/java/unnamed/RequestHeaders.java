package unnamed;

/** An image request's HTTP headers (Coil's request headers, on OkHttp's Headers). */
public final class RequestHeaders {
    public final okhttp3.Headers headers;

    public RequestHeaders(okhttp3.Headers headers) {
        // Headers may repeat a name, and every value is kept in its order.
        this.headers = headers;
    }
}
