/*
 * An exception carrying only a message, which is passed straight to its base class.
 */
package unnamed;

public final class MessageError extends MessageErrorBase {
    public MessageError(String message) {
        super(message);
    }
}
