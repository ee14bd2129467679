/*
 * A mutable holder: a starts null and is public, so whoever holds the wrapper can set or swap the
 * Message.
 */
package unnamed;

import android.os.Message;

/**
 * A pooled wrapper of a platform message, handed out by PooledHandler; a holds the wrapped
 * message.
 */
public final class PooledMessage {
    public Message a;
}
