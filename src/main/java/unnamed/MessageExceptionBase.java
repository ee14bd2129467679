/*
 * Unchecked exception whose only state is the message passed to RuntimeException.
 */
package unnamed;

/** Stand-in for the library exception that MessageException extends: carries a message. */
public class MessageExceptionBase extends RuntimeException {
    public MessageExceptionBase(String message) {
        super(message);
    }
}
