package unnamed;

/**
 * Protobuf's UninitializedMessageException as MessageBuilder throws it, without the message (the
 * served class takes the message): a built message lacks a required field.
 */
public class UninitializedMessageException extends RuntimeException {
    public UninitializedMessageException() {
        super("Message was missing required fields.");
    }
}
