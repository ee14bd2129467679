package unnamed;

import okhttp3.RequestBody;
import okhttp3.internal.Util;

/** OkHttp's empty request body, which the app's request code reads (and drops) before it builds its own body. */
public final class HttpBody {
    private HttpBody() {}

    /**
     * A shared zero-length body, reused rather than built for each request.
     */
    public static final RequestBody EMPTY = Util.EMPTY_REQUEST;
}
