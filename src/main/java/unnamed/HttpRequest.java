package unnamed;

import okhttp3.Request;

/** OkHttp's request as the app's request code builds it from a builder. */
public final class HttpRequest {
    public final Request request;

    public HttpRequest(Request.Builder builder) {
        // Built once here; later changes to the builder do not reach this request.
        this.request = builder.build();
    }
}
