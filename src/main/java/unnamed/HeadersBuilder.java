package unnamed;

import java.util.ArrayList;

/** OkHttp's Headers.Builder as its callers read it: names and values, alternately, in one list. */
public final class HeadersBuilder {
    /**
     * Each name sits at an even index with its value right after it, so the size stays even.
     */
    public final ArrayList namesAndValues = new ArrayList<>(20);
}
