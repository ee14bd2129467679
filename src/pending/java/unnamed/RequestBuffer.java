package unnamed;

/**
 * Pairs a query runner with a buffer made with capacity argument 1.
 */
public final class RequestBuffer {
    public final DatabaseQueryRunner client;
    public final GridComposables buffer;

    public RequestBuffer(DatabaseQueryRunner request) {
        this.client = request;
        this.buffer = new GridComposables(1);
    }
}
