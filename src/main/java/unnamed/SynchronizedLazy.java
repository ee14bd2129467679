/*
 * Computes a value on first use with double-checked locking: getValue reads the volatile field
 * without locking, and only while it still holds the sentinel takes the instance lock, rechecks,
 * runs the initializer and drops it. toString checks isInitialized first, so printing never forces
 * the initializer to run.
 */
package unnamed;

import java.io.Serializable;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** Kotlin's SynchronizedLazyImpl: the initializer runs once, under a lock. */
public final class SynchronizedLazy implements Lazy, LazyHolder, Serializable {
    private Function0 initializer;
    private volatile Object value = SharedConstants.UNINITIALIZED_VALUE;

    public SynchronizedLazy(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object current = value;
        if (current != SharedConstants.UNINITIALIZED_VALUE) {
            return current;
        }
        synchronized (this) {
            if (value == SharedConstants.UNINITIALIZED_VALUE) {
                // If the initializer throws, value keeps the sentinel and the initializer stays,
                // so the next getValue call retries it.
                value = initializer.invoke();
                // Cleared after the single run so the lambda and what it captures can be
                // collected.
                initializer = null;
            }
            return value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != SharedConstants.UNINITIALIZED_VALUE;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
