package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;

/** kotlin-reflect's protobuf LiteralByteString (a byte string over an array), as a field read from the input gives it. */
public final class LiteralBytes extends Bytes {
    public LiteralBytes(ByteString value) {
        super(value);
    }
}
