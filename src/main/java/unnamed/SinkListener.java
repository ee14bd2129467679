package unnamed;

/**
 * A task run for a controller with the sink its result goes to (MultiCallbackAdapter's). The name
 * ResultListener2 is the first commit's listener of a ResultEvent, so this one has its own name.
 */
public interface SinkListener {
    /**
     * Called with the sink the result must go to and the request.
     */
    void onEvent(EventSink sink, KeyEventRequest request);
}
