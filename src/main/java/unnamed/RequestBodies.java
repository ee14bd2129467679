package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** OkHttp's request-body factory under the name the app's request code gives it. */
public final class RequestBodies {
    private RequestBodies() {}

    /** The text as a UTF-8 body of the given media type. */
    public static RequestBody create(String text, MediaType mediaType) {
        return RequestBody.create(text, mediaType);
    }
}
