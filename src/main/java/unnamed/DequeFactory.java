package unnamed;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.function.Supplier;

/** Makes a thread's softly held, empty pool deque (TypedHolder kind 13's thread local). */
public final class DequeFactory implements Supplier<SoftReference<ArrayDeque<Object>>> {
    public final int kind;

    public DequeFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public SoftReference<ArrayDeque<Object>> get() {
        // Every call gives a new, empty deque, and kind is never read. The soft reference lets the
        // collector drop an idle pool, so get() on it may return null.
        return new SoftReference<>(new ArrayDeque<>());
    }
}
