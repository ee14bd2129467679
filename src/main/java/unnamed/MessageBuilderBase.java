package unnamed;

/** kotlin-reflect's protobuf GeneratedMessageLite.Builder as RepeatedBytesMessage's builders extend it: the unknown fields carried over. */
public abstract class MessageBuilderBase {
    /**
     * Starts empty, so a fresh builder carries no unknown fields.
     */
    public Bytes unknownFields = Bytes.EMPTY;
}
