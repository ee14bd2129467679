/*
 * Immutable pairing of a ValueHolder source with the Dispatcher that serves as its sink.
 */
package unnamed;

public final class SourceSinkPair {
    public final ValueHolder source;
    public final Dispatcher sink;

    public SourceSinkPair(ValueHolder source, Dispatcher sink) {
        this.source = source;
        this.sink = sink;
    }
}
