package unnamed;

import java.io.IOException;

import okhttp3.OkHttpClient;

/** OkHttp's call under the name the app's request code gives it: one request sent on a client. */
public final class HttpCall {
    private final OkHttpClient client;
    private final HttpRequest request;

    public HttpCall(OkHttpClient client, HttpRequest request) {
        this.client = client;
        this.request = request;
    }

    public HttpResponse execute() throws IOException {
        // This blocks until the response headers arrive. The caller owns the response and must
        // close it.
        return new HttpResponse(client.newCall(request.request).execute());
    }
}
