package unnamed;

/**
 * Stand-in written from PingTimeout: an HTTP/2 connection's ping counters and deadline (OkHttp's
 * Http2Connection keeps them private), its task queue and name, and how it writes a ping.
 */
public final class Connection {
    /**
     * Plain mutable fields with no locking here. Whoever updates the counters and deadline must
     * keep them consistent across threads.
     */
    public long pingsSent;
    public long pingsReceived;
    public long pingDeadline;
    public final Object taskQueue;
    public final String connectionName;
    public final Runnable pinger;

    public Connection(Object taskQueue, String connectionName, Runnable pinger) {
        this.taskQueue = taskQueue;
        this.connectionName = connectionName;
        this.pinger = pinger;
    }
}
