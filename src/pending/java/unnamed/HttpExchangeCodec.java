package unnamed;

import java.io.IOException;

/**
 * One HTTP exchange's request writing and response reading over a single connection.
 */
public interface HttpExchangeCodec {
    BodySource createRequestBody(ResponseMessage request);

    void finishRequest();

    void flushRequest();

    ConnectionHandle connection();

    BodySink openBody(ListState request, long contentLength);

    boolean isConnected();

    /**
     * expectContinue is for a request sent with an Expect: 100-continue header.
     */
    ResponseBuilder readResponseHeaders(boolean expectContinue);

    void writeRequestHeaders(ListState request) throws IOException;

    long contentLength(ResponseMessage request);

    HeaderList trailers();

    void cancel();
}
