package unnamed;

public final class MessageException extends y66 {
    /**
     * Carries only a message to the y66 constructor.
     */
    public MessageException(String message) {
        super(message);
    }
}
