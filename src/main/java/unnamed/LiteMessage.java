package unnamed;

/**
 * kotlin-reflect's protobuf GeneratedMessageLite as RepeatedBytesMessage extends it: whether it is
 * initialized, its serialized size, its builders and its writing.
 */
public abstract class LiteMessage {
    public abstract boolean isInitialized();

    public abstract int getSerializedSize();

    public abstract MessageBuilderBase newBuilderForType();

    public abstract MessageBuilderBase toBuilder();

    /**
     * The bytes written should number getSerializedSize, which callers use to size buffers and
     * length prefixes.
     */
    public abstract void writeTo(CodedOutput output);
}
