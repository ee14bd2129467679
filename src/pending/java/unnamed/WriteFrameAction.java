package unnamed;

import java.io.IOException;

public final class WriteFrameAction implements fl2 {
  public final zu2 session;
  public final int streamId;
  public final long unacknowledgedBytesRead;

  /**
   * An IOException while writing the frame for this stream tears the session down with
   * PROTOCOL_ERROR rather than letting the error reach the caller.
   */
  @Override
  public final Object invoke() {
    zu2 session =this.session;
    int streamId =this.streamId;
    long unacknowledgedBytesRead =this.unacknowledgedBytesRead;
    try {
      session.J.v(streamId, unacknowledgedBytesRead);
    } catch (IOException e) {
      m32 errorCode = m32.PROTOCOL_ERROR;
      session.g(errorCode, errorCode, e);
    }
    return ek7.a;
  }

  public WriteFrameAction(zu2 session, int streamId, long unacknowledgedBytesRead) {
    this.session=session;
    this.streamId=streamId;
    this.unacknowledgedBytesRead=unacknowledgedBytesRead;
  }
}
