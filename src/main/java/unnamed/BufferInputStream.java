/*
 * Exposes an okio BufferedSource as a java.io.InputStream. The kind field picks how the source is
 * read in every method: 0 treats it as a plain Buffer that is read directly, and any other value
 * treats it as a RealBufferedSource whose bufferField is refilled from its upstream source in
 * chunks of up to 8192 bytes whenever it runs empty. Reads on a closed RealBufferedSource go to
 * Checks.illegalState instead of touching the buffer.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import okio.Buffer;
import okio.BufferedSource;
import okio.RealBufferedSource;
import okio.Segment;
import okio.SegmentPool;

public final class BufferInputStream extends InputStream {
    /**
     * Selects the source shape: 0 means source is a Buffer; every other value is cast to
     * RealBufferedSource, and only 1 gets the segment-copying transferTo.
     */
    public final int kind;
    public final BufferedSource source;

    public BufferInputStream(BufferedSource source, int kind) {
        super();
        this.kind = kind;
        this.source = source;
    }

    private final void ensureOpen() {
    }

    @Override
    public final int available() {
        int result;
        int kind = this.kind;
        BufferedSource source = this.source;
        switch (kind) {
            case 0:
                Buffer buffer = (Buffer) source;
                // Buffer size is a long, so it is clamped before narrowing: a buffer holding
                // 3,000,000,000 bytes reports Integer.MAX_VALUE instead of a wrapped negative int.
                result = (int) Math.min(buffer.size(), Integer.MAX_VALUE);
                return result;
            default:
                RealBufferedSource realBufferedSource = (RealBufferedSource) source;
                if (!realBufferedSource.closed) {
                    // Counts only bytes already buffered; no upstream read happens here, so this
                    // can report 0 while more data is still on its way.
                    result = (int) Math.min(realBufferedSource.bufferField.size(), Integer.MAX_VALUE);
                } else {
                    // The 0 is returned only if Checks.illegalState returns normally.
                    Checks.illegalState("closed");
                    result = 0;
                }
                return result;
        }
    }

    @Override
    public final void close() {
        switch (this.kind) {
            case 0:
                break;
            default:
                ((RealBufferedSource) this.source).close();
                break;
        }
    }

    @Override
    public final int read(byte[] bytes, int offset, int byteCount) throws IOException {
        int kind = this.kind;
        BufferedSource source = this.source;
        switch (kind) {
            case 0:
                Buffer buffer = (Buffer) source;
                return buffer.read(bytes, offset, byteCount);
            default:
                RealBufferedSource realBufferedSource = (RealBufferedSource) source;
                Buffer sourceBuffer = realBufferedSource.bufferField;
                if (!realBufferedSource.closed) {
                    // Validates offset and byteCount against the array before any buffer is
                    // touched.
                    OkioChecks.checkOffsetAndCount(bytes.length, offset, byteCount);
                    // An empty local buffer triggers one upstream read of up to 8192 bytes, and
                    // upstream -1 means end of stream. The copy takes at most what is buffered, so
                    // one call may return fewer than byteCount bytes.
                    return (sourceBuffer.size() == 0 && realBufferedSource.source.read(sourceBuffer, 8192L) == -1) ? -1 : sourceBuffer.read(bytes, offset, byteCount);
                }
                Checks.illegalState("closed");
                return 0;
        }
    }

    @Override
    public final int read() throws IOException {
        int kind = this.kind;
        BufferedSource source = this.source;
        switch (kind) {
            case 0:
                Buffer buffer = (Buffer) source;
                if (buffer.size() <= 0) {
                    return -1;
                }
                // Masking turns the signed byte into 0..255, so a 0xFF byte returns 255 and stays
                // distinct from the -1 end marker.
                return buffer.readByte() & 255;
            default:
                RealBufferedSource realBufferedSource = (RealBufferedSource) source;
                Buffer sourceBuffer = realBufferedSource.bufferField;
                if (!realBufferedSource.closed) {
                    // Same refill-once rule as the bulk read: the buffer is refilled only when it
                    // is empty, and -1 is returned only when upstream is also exhausted.
                    return (sourceBuffer.size() != 0 || realBufferedSource.source.read(sourceBuffer, 8192L) != -1) ? sourceBuffer.readByte() & 255 : -1;
                }
                Checks.illegalState("closed");
                return 0;
        }
    }

    @Override
    public final String toString() {
        int kind = this.kind;
        BufferedSource source = this.source;
        switch (kind) {
            case 0:
                return ((Buffer) source) + ".inputStream()";
            default:
                return ((RealBufferedSource) source) + ".inputStream()";
        }
    }

    @Override
    public long transferTo(OutputStream out) throws IOException {
        // Kind 0 and any kind other than 1 use InputStream's default copy loop, which goes through
        // read.
        if (this.kind != 1) {
            return super.transferTo(out);
        }
        RealBufferedSource realBufferedSource = (RealBufferedSource) this.source;
        Buffer buffer = realBufferedSource.bufferField;
        long total = 0;
        if (!realBufferedSource.closed) {
            while (true) {
                // The outer loop ends only when the buffer is empty and upstream reports end of
                // stream.
                if (buffer.size() == 0 && realBufferedSource.source.read(buffer, 8192L) == -1) {
                    break;
                }
                long remaining = buffer.size();
                total += remaining;
                // Checks that the range 0..remaining fits the buffer size before walking its
                // segments.
                OkioChecks.checkOffsetAndCount(remaining, 0L, remaining);
                Segment segment = buffer.head;
                // Write out every buffered segment, recycling the ones fully consumed.
                while (remaining > 0) {
                    // Copies no more than the readable part of the current segment.
                    long min = Math.min(remaining, segment.limit - segment.pos);
                    int pos = segment.pos;
                    byte[] data = segment.data;
                    out.write(data, pos, (int) min);
                    int newPos = segment.pos + ((int) min);
                    segment.pos = newPos;
                    // Buffer size shrinks by each chunk as it is written, so size always matches
                    // the unread bytes left in the segments.
                    buffer.setSize$okio(buffer.size() - min);
                    remaining -= min;
                    // A drained segment is unlinked, the head moves to the next one, and the old
                    // segment goes back to the pool. With 10,000 bytes in segments of 8192 and
                    // 1808, the first pass writes 8192 and recycles that segment, and the second
                    // pass writes the last 1808.
                    if (newPos == segment.limit) {
                        Segment pop = segment.pop();
                        buffer.head = pop;
                        SegmentPool.recycle(segment);
                        segment = pop;
                    }
                }
            }
            return total;
        }
        Checks.illegalState("closed");
        return total;
    }
}
