package unnamed;

import okhttp3.Request;

/** OkHttp's request builder; disableCache() is the name the app's calls give to a plain GET. */
public class RequestBuilder extends Request.Builder {
    public final Request.Builder disableCache() {
        // Only sets the method to GET; no cache header is added.
        return get();
    }
}
