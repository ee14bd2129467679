/*
 * Deferred task that sends an HTTP/2 WINDOW_UPDATE through the connection's writer, crediting
 * unacknowledgedBytesRead back to the peer for streamId; stream id 0 denotes the whole connection
 * in HTTP/2. The constructor captures all three values so the write can run later on another
 * thread or queue.
 */
package unnamed;

import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class WriteFrameAction implements Function0 {
  public final Http2Connection session;
  public final int streamId;
  public final long unacknowledgedBytesRead;

  @Override
  public final Object invoke() {
    Http2Connection session =this.session;
    int streamId =this.streamId;
    long unacknowledgedBytesRead =this.unacknowledgedBytesRead;
    try {
      session.getWriter().windowUpdate(streamId, unacknowledgedBytesRead);
    } catch (IOException e) {
      // A failed write closes the whole connection, using PROTOCOL_ERROR as both the connection
      // and the stream code and attaching the IOException as the cause. Unit is still returned
      // afterwards.
      ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
      session.close$okhttp(errorCode, errorCode, e);
    }
    return Unit.INSTANCE;
  }

  public WriteFrameAction(Http2Connection session, int streamId, long unacknowledgedBytesRead) {
    this.session=session;
    this.streamId=streamId;
    this.unacknowledgedBytesRead=unacknowledgedBytesRead;
  }
}
