/*
 * Overrides the two handwriting gesture calls of InputConnectionDelegate and passes them straight
 * to the wrapped TextInputConnection in delegate. Each method reads the field once into a local,
 * so the null check and the call see the same reference.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingDelegate extends InputConnectionDelegate {
    public HandwritingDelegate(TextInputConnection connection, InputSessionCallback callback) {
        super(connection, callback);
    }

    @Override
    public final void performHandwritingGesture(HandwritingGesture handwritingGesture, Executor executor, IntConsumer intConsumer) {
        TextInputConnection connection = this.delegate;
        // With no connection the gesture is dropped and intConsumer is never called.
        if (connection != null) {
            connection.performHandwritingGesture(handwritingGesture, executor, intConsumer);
        }
    }

    @Override
    public final boolean previewHandwritingGesture(PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal) {
        TextInputConnection connection = this.delegate;
        if (connection != null) {
            return connection.previewHandwritingGesture(previewableHandwritingGesture, cancellationSignal);
        }
        // A preview request with no connection reports false.
        return false;
    }
}
