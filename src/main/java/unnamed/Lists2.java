package unnamed;

import java.util.List;
import okhttp3.internal.Util;

/** Renamed okhttp3.internal.Util list steps (RouteSelector): immutable lists handed on to OkHttp's. */
public final class Lists2 {
    private Lists2() {
    }

    /** OkHttp's UTC zone (the _UtilJvm UTC that the body sources read). */
    public static final java.util.TimeZone DEFAULT_ZONE = java.util.TimeZone.getTimeZone("GMT");

    /**
     * Reads the rest of a body and drops it (okhttp3.internal.discard), true when it reached its
     * end; the time limit in milliseconds is not applied here.
     */
    public static boolean drain(BodySource source, int timeoutMillis) {
        okio.Buffer buffer = new okio.Buffer();
        // Reads in 8192-byte chunks and clears the buffer each round, so a large body holds only
        // one chunk in memory. -1 marks the end.
        while (source.read(8192L, buffer) != -1L) {
            buffer.clear();
        }
        // Reached only at the body's end; a failed read throws instead of returning false.
        return true;
    }

    public static List immutableListOf(Object[] elements) {
        return Util.immutableListOf(elements);
    }

    public static List toImmutableList(List list) {
        return Util.toImmutableList(list);
    }
}
