/*
 * Abstracts a stream that can be flushed, closed, observed through a listener, and repositioned.
 */
package unnamed;

public interface StreamHandle {
    void close();

    void flush();

    Object getSnapshot();

    Object getState();

    void setListener(Listener listener);

    void setOffset(long offset);
}
