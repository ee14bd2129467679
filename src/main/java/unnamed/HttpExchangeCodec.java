/*
 * Contract for carrying one HTTP exchange with OkHttp and Okio types. The request goes out as
 * headers and then a body Sink, the response comes back as headers, a body Source and trailers,
 * and the exchange can be cancelled.
 */
package unnamed;

import java.io.IOException;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealConnection;
import okio.Sink;
import okio.Source;

public interface HttpExchangeCodec {
    Source createRequestBody(Response request);

    void finishRequest();

    void flushRequest();

    RealConnection connection();

    Sink openBody(Request request, long contentLength);

    boolean isConnected();

    Response.Builder readResponseHeaders(boolean expectContinue);

    void writeRequestHeaders(Request request) throws IOException;

    long contentLength(Response request);

    Headers trailers();

    void cancel();
}
