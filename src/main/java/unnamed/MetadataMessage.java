package unnamed;

/**
 * A message of kotlin-reflect's metadata protobuf as MessageBuilder builds it (the library's
 * MessageLite): whether its required fields are set. The build's Message2 is a Tink message, so
 * MessageBuilder's build names this one.
 */
public interface MetadataMessage {
    /**
     * False while any required field is unset.
     */
    boolean isInitialized();
}
