package unnamed;

import java.util.Map;

/** An image request's custom parameters by key (Coil's Parameters). */
public final class RequestParameters {
    public final Map<String, Object> entries;

    public RequestParameters(Map<String, Object> entries) {
        // The map is stored as given, not copied, so the caller's later changes are visible here.
        this.entries = entries;
    }
}
