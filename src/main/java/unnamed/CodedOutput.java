/*
 * Wraps kotlin-reflect's protobuf CodedOutputStream so callers can write tags, varints and raw
 * bytes through methods that declare no checked exception, each turning an IOException into an
 * UncheckedIOException. Instances come only from newInstance, which builds the stream over a
 * ByteOutput with the given buffer size. Bytes that are written can stay in that buffer until
 * flush, which still throws IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;

/**
 * kotlin-reflect's protobuf CodedOutputStream under the name RepeatedBytesMessage writes to; output
 * is the served one. A write that fails throws UncheckedIOException (the copies' writeTo declares
 * none).
 */
public final class CodedOutput {
    public final CodedOutputStream output;

    private CodedOutput(CodedOutputStream output) {
        this.output = output;
    }

    public static CodedOutput newInstance(ByteOutput out, int bufferSize) {
        return new CodedOutput(CodedOutputStream.newInstance(out, bufferSize));
    }

    /**
     * The number of bytes the value takes as a varint, for sizing a message before it is written;
     * for example, 300 takes 2 bytes.
     */
    public static int computeVarintSize(int value) {
        return CodedOutputStream.computeRawVarint32Size(value);
    }

    public void flush() throws IOException {
        output.flush();
    }

    public void writeTag(int field, int wireType) {
        try {
            output.writeTag(field, wireType);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeVarint(int value) {
        try {
            output.writeRawVarint32(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeRawBytes(Bytes bytes) {
        try {
            output.writeRawBytes(bytes.value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
