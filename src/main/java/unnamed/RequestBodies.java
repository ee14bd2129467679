package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

/** OkHttp's request bodies as the app's request code makes them. */
public final class RequestBodies {
    /** OkHttp's empty request body (Util.EMPTY_REQUEST), as a DELETE carries it (MiscLambda case 1). */
    public static final RequestBody EMPTY = Util.EMPTY_REQUEST;

    private RequestBodies() {
    }

    public static RequestBody create(String content, MediaType type) {
        // Encodes content as UTF-8 unless type names another charset. A null type sends no content
        // type.
        return RequestBody.create(content, type);
    }
}
