package unnamed;

/** Where a controller task's built event goes, with a time in microseconds. */
public interface EventSink {
    /**
     * timeUs is in microseconds, so 2 ms is passed as 2000.
     */
    void send(Object event, long timeUs);
}
