package unnamed;

import okhttp3.Headers;

/**
 * Stand-in written from FixedLengthSource and PathBuilder.build: OkHttp's Headers. END is the trailers
 * of a body that ended normally (none); an instance is the headers PathBuilder collected as
 * name/value pairs.
 */
public final class PathData {
    public static final Headers END = Headers.of();

    /** Headers.EMPTY, which PathBuilder.build reads first. */
    public static final Headers empty = END;

    public final Headers headers;

    /**
     * Names and values alternate. OkHttp's Headers.of throws on an odd count or a null entry.
     */
    public PathData(String[] namesAndValues) {
        this.headers = Headers.of(namesAndValues);
    }
}
