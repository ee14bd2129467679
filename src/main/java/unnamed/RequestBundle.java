/*
 * Immutable grouping of a request with its config and the dispatcher for its result, passed around
 * as one value.
 */
package unnamed;

public final class RequestBundle {
    public final RequestConfig config;
    public final RequestInfo request;
    public final ResultDispatcher listener;

    public RequestBundle(RequestConfig config, RequestInfo request, ResultDispatcher listener) {
        this.config = config;
        this.request = request;
        this.listener = listener;
    }
}
