package unnamed;

import java.io.Closeable;
import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** OkHttp's response with the fields that the app's request code reads. */
public final class HttpResponse implements Closeable {
    public final int code;
    public final boolean successful;
    public final Headers headers;
    public final ResponseBody body;
    private final Response response;

    public HttpResponse(Response response) {
        this.response = response;
        // Code, headers and body are read once, at construction. The body is a single-use stream
        // that belongs to this response.
        this.code = response.code();
        this.successful = response.isSuccessful();
        this.headers = response.headers();
        this.body = response.body();
    }

    // Declared as Closeable declares it, so that callers may handle a failing close.
    @Override
    public void close() throws IOException {
        // This releases the response's connection, and the body cannot be read afterwards.
        response.close();
    }
}
