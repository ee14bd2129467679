package unnamed;

public final class MessageException extends MessageExceptionBase {
    /**
     * Carries only a message to the MessageExceptionBase constructor.
     */
    public MessageException(String message) {
        super(message);
    }
}
