package unnamed;

import android.os.Handler;
import android.os.Message;

/** The handler callback of a controller's command-queue flush (TypedHolder kind 0): each message flushes the queue. */
public final class MessageCallback implements Handler.Callback {
    public final int kind;
    public final TypedHolder holder;

    public MessageCallback(int kind, TypedHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    /**
     * Returning true keeps the Handler from handling the message itself. Every message flushes,
     * whatever its what.
     */
    @Override
    public boolean handleMessage(Message msg) {
        holder.flushCommandQueue();
        return true;
    }
}
