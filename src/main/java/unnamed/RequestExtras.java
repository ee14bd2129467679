package unnamed;

import java.util.Map;

/** An image request's extra values by type (Coil's Tags). */
public final class RequestExtras {
    public final Map<Class<?>, Object> values;

    public RequestExtras(Map<Class<?>, Object> values) {
        // The map is kept as given, not copied, so the caller's later changes show through.
        this.values = values;
    }
}
