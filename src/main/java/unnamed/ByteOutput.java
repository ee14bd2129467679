package unnamed;

import java.io.OutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;

/** kotlin-reflect's protobuf ByteString.Output (bytes written into a byte string) under the name RepeatedBytesMessage keeps unknown fields in. */
public final class ByteOutput extends OutputStream {
    /**
     * The output grows as bytes come in and has no set bound.
     */
    private final ByteString.Output output = ByteString.newOutput();

    @Override
    public void write(int b) {
        output.write(b);
    }

    @Override
    public void write(byte[] bytes, int offset, int length) {
        output.write(bytes, offset, length);
    }

    /**
     * This wraps everything written so far as one Bytes. Later writes go on into the same output.
     */
    public Bytes toBytes() {
        return new Bytes(output.toByteString());
    }
}
