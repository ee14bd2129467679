package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;
import okhttp3.MediaType;

/** OkHttp's media-type parsing and kotlin.io's close-after-failure step, as the app's request code calls them. */
public final class HttpHelpers {
    private HttpHelpers() {}

    /** The media type of the text ("application/json"); throws IllegalArgumentException when it is malformed. */
    public static MediaType parseContentType(String text) {
        // For example, "application/json; charset=utf-8" gives type application, subtype json and
        // charset UTF-8.
        return MediaType.get(text);
    }

    /** Closes the resource after cause was thrown, adding a failure of close to cause (Kotlin's use). */
    public static void closeFinally(Closeable resource, Throwable cause) {
        // With a null cause, a failing close throws its own exception.
        CloseableKt.closeFinally(resource, cause);
    }
}
