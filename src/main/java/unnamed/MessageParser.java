package unnamed;

/**
 * The parser object of a kotlin-reflect metadata message copy (protobuf's AbstractParser), by the
 * kind of message it parses (RepeatedBytesMessage's is 21). No file parses with it.
 */
public final class MessageParser {
    public final int kind;

    /**
     * Only records the kind; it has no parsing steps of its own.
     */
    public MessageParser(int kind) {
        this.kind = kind;
    }
}
