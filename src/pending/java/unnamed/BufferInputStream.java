package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class BufferInputStream extends InputStream {
    public final int kind;
    public final kf0 source;

    public BufferInputStream(kf0 source, int kind) {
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
        kf0 source = this.source;
        switch (kind) {
            case 0:
                Buffer buffer = (Buffer) source;
                result = (int) Math.min(buffer.size, Integer.MAX_VALUE);
                return result;
            default:
                RealBufferedSource realBufferedSource = (RealBufferedSource) source;
                if (!realBufferedSource.closed) {
                    result = (int) Math.min(realBufferedSource.buffer.size, Integer.MAX_VALUE);
                } else {
                    Util.failClosed("closed");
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
    public final int read(byte[] bytes, int offset, int byteCount) {
        int kind = this.kind;
        kf0 source = this.source;
        switch (kind) {
            case 0:
                Buffer buffer = (Buffer) source;
                return buffer.read(bytes, offset, byteCount);
            default:
                RealBufferedSource realBufferedSource = (RealBufferedSource) source;
                Buffer sourceBuffer = realBufferedSource.buffer;
                if (!realBufferedSource.closed) {
                    ot.y(bytes.length, offset, byteCount);
                    return (sourceBuffer.size == 0 && realBufferedSource.source.E(8192L, sourceBuffer) == -1) ? -1 : sourceBuffer.read(bytes, offset, byteCount);
                }
                Util.failClosed("closed");
                return 0;
        }
    }

    @Override
    public final int read() {
        int kind = this.kind;
        kf0 source = this.source;
        switch (kind) {
            case 0:
                Buffer buffer = (Buffer) source;
                if (buffer.size <= 0) {
                    return -1;
                }
                return buffer.readByte() & 255;
            default:
                RealBufferedSource realBufferedSource = (RealBufferedSource) source;
                Buffer sourceBuffer = realBufferedSource.buffer;
                if (!realBufferedSource.closed) {
                    return (sourceBuffer.size != 0 || realBufferedSource.source.E(8192L, sourceBuffer) != -1) ? sourceBuffer.readByte() & 255 : -1;
                }
                Util.failClosed("closed");
                return 0;
        }
    }

    @Override
    public final String toString() {
        int kind = this.kind;
        kf0 source = this.source;
        switch (kind) {
            case 0:
                return ((Buffer) source) + ".inputStream()";
            default:
                return ((RealBufferedSource) source) + ".inputStream()";
        }
    }

    @Override
    public long transferTo(OutputStream out) throws IOException {
        if (this.kind != 1) {
            return super.transferTo(out);
        }
        RealBufferedSource realBufferedSource = (RealBufferedSource) this.source;
        Buffer buffer = realBufferedSource.buffer;
        long total = 0;
        if (!realBufferedSource.closed) {
            while (true) {
                if (buffer.size == 0 && realBufferedSource.source.E(8192L, buffer) == -1) {
                    break;
                }
                long remaining = buffer.size;
                total += remaining;
                ot.y(remaining, 0L, remaining);
                Segment segment = buffer.head;
                // Write out every buffered segment, recycling the ones fully consumed.
                while (remaining > 0) {
                    long min = Math.min(remaining, segment.limit - segment.pos);
                    int pos = segment.pos;
                    byte[] data = segment.data;
                    out.write(data, pos, (int) min);
                    int newPos = segment.pos + ((int) min);
                    segment.pos = newPos;
                    buffer.size -= min;
                    remaining -= min;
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
        Util.failClosed("closed");
        return total;
    }
}
