package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** OkHttp's request bodies as the app's request code makes them. */
public final class RequestBodies {
    private RequestBodies() {
    }

    public static RequestBody create(String content, MediaType type) {
        return RequestBody.create(content, type);
    }
}
