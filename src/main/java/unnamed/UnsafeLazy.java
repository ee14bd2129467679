package unnamed;

import java.io.Serializable;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** Kotlin's UnsafeLazyImpl: no locking; the initializer runs on first read. */
public final class UnsafeLazy implements Lazy, LazyHolder, Serializable {
    public Function0 initializer;
    public Object value;

    @Override
    public Object getValue() {
        if (value == SharedConstants.UNINITIALIZED_VALUE) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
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
