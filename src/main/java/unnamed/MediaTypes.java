package unnamed;

import okhttp3.MediaType;

/** The media types that the app's requests send. */
public final class MediaTypes {
    /**
     * MediaType.get throws on a malformed string, so a bad value fails when the class loads.
     */
    public static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private MediaTypes() {
    }
}
