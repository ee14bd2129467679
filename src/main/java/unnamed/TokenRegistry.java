package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The start tokens of work by generation (WorkManager's StartStopTokens): one request per work generation. */
public final class TokenRegistry {
    public final Map<WorkGenerationId, WorkRequestWrapper> tokens = new HashMap<>();

    /** The request of a generation, made on first use. */
    public WorkRequestWrapper obtain(WorkGenerationId id) {
        WorkRequestWrapper request = tokens.get(id);
        // Null means absent, because only non-null requests are ever stored.
        if (request == null) {
            request = new WorkRequestWrapper(id);
            tokens.put(id, request);
        }
        return request;
    }

    public WorkRequestWrapper remove(WorkGenerationId id) {
        // Null when the generation had no request; the next obtain then makes a new one.
        return tokens.remove(id);
    }
}
