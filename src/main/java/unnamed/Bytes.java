package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;

/** kotlin-reflect's protobuf ByteString (an immutable byte string) under the name RepeatedBytesMessage reads; value is the served one. */
public class Bytes {
    /**
     * This one shared instance stands for no bytes, so a field can start from it instead of null.
     */
    public static final Bytes EMPTY = new Bytes(ByteString.EMPTY);

    public final ByteString value;

    public Bytes(ByteString value) {
        this.value = value;
    }

    /**
     * This counts bytes, and EMPTY gives zero.
     */
    public int size() {
        return value.size();
    }
}
