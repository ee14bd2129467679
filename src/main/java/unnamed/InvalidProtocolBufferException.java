package unnamed;

import java.io.IOException;

/**
 * Protobuf's InvalidProtocolBufferException in the shape the copies of kotlin-reflect's messages
 * use it (RepeatedBytesMessage): n is the message read so far, which they attach before throwing
 * (the served class keeps its unfinished message private).
 */
public class InvalidProtocolBufferException extends IOException {
    /**
     * Public and null until a caller attaches the partly read message.
     */
    public Object n;

    public InvalidProtocolBufferException(String message) {
        super(message);
    }
}
