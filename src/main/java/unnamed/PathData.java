package unnamed;

import okhttp3.Headers;

/** Stand-in written from FixedLengthSource: the trailers of a body that ended normally (none). */
public final class PathData {
    public static final Headers END = Headers.of();

    private PathData() {
    }
}
