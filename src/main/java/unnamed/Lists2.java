package unnamed;

import java.util.List;
import okhttp3.internal.Util;

/** Renamed okhttp3.internal.Util list steps (RouteSelector): immutable lists handed on to OkHttp's. */
public final class Lists2 {
    private Lists2() {
    }

    public static List immutableListOf(Object[] elements) {
        return Util.immutableListOf(elements);
    }

    public static List toImmutableList(List list) {
        return Util.toImmutableList(list);
    }
}
