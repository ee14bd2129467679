/*
 * Timeout hook for an HTTP/2 stream. On expiry it cancels the stream. Then, unless a ping is still
 * unanswered, it counts a new ping with a one-second deadline and schedules a task on the
 * connection's queue.
 */
package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.internal.http2.ErrorCode;

/** On timeout, cancels the stream and pings its connection. */
public final class PingTimeout extends TimeoutBase {
  public final Http2Stream stream;

  public PingTimeout(Http2Stream stream) {
    this.stream = stream;
  }

  @Override
  public final void onTimeout() {
    stream.close(ErrorCode.CANCEL);
    Connection connection = stream.connection;
    synchronized (connection) {
      // A sent ping has not been answered yet, so no second ping is started.
      if (connection.pingsReceived < connection.pingsSent) return;
      connection.pingsSent++;
      // Adding 1,000,000,000 nanoseconds puts the deadline one second from now.
      connection.pingDeadline = System.nanoTime() + 1000000000L;
    }
    TaskRunner.schedule(connection.taskQueue, connection.connectionName + " ping",
        new CaseRunnable(21, connection));
  }

  @Override
  public final IOException createTimeoutException(IOException cause) {
    return new SocketTimeoutException("timeout");
  }

  public final void throwIfTimedOut() throws IOException {
    if (exitTimedOut()) {
      throw createTimeoutException(null);
    }
  }
}
