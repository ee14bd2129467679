package unnamed;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

/** A Guava ListenableFuture under the app's FutureSource type. */
public final class ListenableSource extends ForwardingListenableFuture.SimpleForwardingListenableFuture implements FutureSource {
    public ListenableSource(ListenableFuture delegate) {
        // Every call, including cancel and adding listeners, goes to the delegate.
        super(delegate);
    }
}
