/*
 * Holds a lazily computed value that several threads may compute at once. getValue runs the
 * initializer while value still holds SharedConstants.UNINITIALIZED_VALUE, and a compare-and-set
 * keeps only the first result stored.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin's SafePublicationLazyImpl: the initializer may run on several threads at once, the first
 * value stored wins.
 */
public final class SafePublicationLazy implements Lazy, LazyHolder, Serializable {
    /**
     * The updater finds the field by its name, so renaming value breaks class initialization.
     */
    private static final AtomicReferenceFieldUpdater<SafePublicationLazy, Object> VALUE =
            AtomicReferenceFieldUpdater.newUpdater(SafePublicationLazy.class, Object.class, "value");

    public volatile Function0 initializer;
    public volatile Object value;

    @Override
    public Object getValue() {
        Object current = value;
        if (current != SharedConstants.UNINITIALIZED_VALUE) {
            return current;
        }
        Function0 init = initializer;
        if (init != null) {
            Object created = init.invoke();
            // A thread that loses the race throws away its own result and returns the winner's
            // value.
            if (VALUE.compareAndSet(this, SharedConstants.UNINITIALIZED_VALUE, created)) {
                initializer = null;
                return created;
            }
        }
        return value;
    }

    @Override
    public boolean isInitialized() {
        return value != SharedConstants.UNINITIALIZED_VALUE;
    }

    @Override
    public String toString() {
        // Never runs the initializer.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
