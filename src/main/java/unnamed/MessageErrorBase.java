package unnamed;

/** Stand-in for the library exception that MessageError extends: carries a message. */
public class MessageErrorBase extends RuntimeException {
    /**
     * Unchecked, so throwers need not declare it.
     */
    public MessageErrorBase(String message) {
        super(message);
    }
}
