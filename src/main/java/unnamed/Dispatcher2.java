package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin's synchronized lazy value (kotlin.lazy { }) under the name the files give it: made from
 * its initializer on first getValue.
 */
public final class Dispatcher2 implements Lazy {
    private final Lazy lazy;

    public Dispatcher2(Function0 initializer) {
        // The default lazy mode is synchronized, so the initializer runs under a lock. If it
        // throws, the next getValue tries again.
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
