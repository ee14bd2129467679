package unnamed;

import android.view.inputmethod.InputConnectionWrapper;

/**
 * Base of HandwritingDelegate: the platform wrapper forwarding to the connection, which it also
 * keeps as delegate, with the session's callback.
 */
public abstract class InputConnectionDelegate extends InputConnectionWrapper {
    public TextInputConnection delegate;
    public final InputSessionCallback callback;

    public InputConnectionDelegate(TextInputConnection connection, InputSessionCallback callback) {
        // Passing false fixes the wrapped target, so the platform rejects any later setTarget
        // call.
        super(connection, false);
        this.delegate = connection;
        this.callback = callback;
    }
}
