/*
 * Presents one HTTP/2 header block, split over a frame and the CONTINUATION frames after it, as a
 * single stream of bytes. The fields length, flags, streamId and padding hold the current frame's
 * state between calls to read. read hands out the current frame's payload until length reaches 0,
 * then skips the padding. It stops at the end-of-headers flag; otherwise it parses the next 9-byte
 * frame header, which must be type 9 on the same stream id. Only the payload bytes reach the sink.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;
import okhttp3.internal.Util;
import okhttp3.internal.http2.Http2;
import okhttp3.internal.http2.Http2Reader;
import okio.Buffer;
import okio.BufferedSource;
import okio.Source;
import okio.Timeout;

public final class ContinuationSource implements Source {
    public final BufferedSource source;
    /**
     * Unread payload bytes left in the current frame; read lowers it by what each underlying read
     * returns.
     */
    public int length;
    public int flags;
    public int streamId;
    /**
     * Bytes skipped once the payload is used up, before the flags are checked; cleared right after
     * skipping so they are skipped once.
     */
    public int padding;

    public ContinuationSource(BufferedSource source) {
        this.source = source;
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            int previousStreamId;
            int newStreamId;
            do {
                int remaining = this.length;
                BufferedSource source = this.source;
                if (remaining != 0) {
                    // Capping the request at the remaining length keeps the read from running into
                    // the next frame header; with byteCount 8192 and 100 bytes left, at most 100
                    // are read.
                    long read = source.read(sink, Math.min(byteCount, remaining));
                    if (read != -1L) {
                        this.length -= (int) read;
                        return read;
                    }
                    // The underlying source ran out in the middle of a frame, so end of stream is
                    // passed on.
                    return -1L;
                }

                source.skip(this.padding);
                this.padding = 0;
                // Flag 4 marks the last header frame.
                if ((this.flags & 4) != 0) {
                    return -1L;
                }

                previousStreamId = this.streamId;
                // A frame header is a 24-bit length, a type byte, a flags byte and a 4-byte stream
                // id, read in that order; length is set at once so the next pass of the loop reads
                // this frame's payload.
                int frameLength = this.length = Util.readMedium(source);
                int type = source.readByte() & 255;
                this.flags = source.readByte() & 255;
                Logger logger = Http2Reader.Companion.getLogger();
                if (logger.isLoggable(Level.FINE)) {
                    logger.fine(Http2.INSTANCE.frameLog(true, this.streamId, frameLength, type, this.flags));
                }

                // The top bit of the stream id is reserved and masked off, so 0x80000003 becomes
                // stream 3.
                newStreamId = this.streamId = source.readInt() & Integer.MAX_VALUE;
                // Only a CONTINUATION frame (type 9) may follow within a header block; any other
                // type ends the read with an IOException. A same-stream frame of zero length makes
                // the loop skip padding and check the flags again.
                if (type != 9) {
                    throw new IOException(type + " != TYPE_CONTINUATION");
                }
            } while (newStreamId == previousStreamId);

            // The loop exits only when the new stream id differs from the previous one, and that
            // is reported through Errors.throwIOException.
            Errors.throwIOException("TYPE_CONTINUATION streamId changed");
            return 0L;
        } catch (Throwable thrown) {
            // IOException and any other throwable go out unchanged, even though this override
            // declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Timeout timeout() {
        // Timeouts come from the wrapped source, so a stalled frame read obeys the same deadline.
        return this.source.timeout();
    }

    /**
     * Closing does nothing, so the wrapped source stays open for the frames after the header
     * block.
     */
    @Override
    public void close() {
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is never checked, so a checked exception leaves here as
        // it is; the RuntimeException return type only lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }
}
