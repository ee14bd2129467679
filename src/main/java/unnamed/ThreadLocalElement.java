/*
 * A coroutine context element that binds a ThreadLocal to a stored value. Its key is a
 * ThreadLocalKey built from that ThreadLocal, and get and minusKey match only that key.
 * exchangeValue puts the stored value into the ThreadLocal and returns what was there before.
 * setValue writes any value back, so the two can be paired to install the value and later restore
 * the old one.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.ThreadLocalKey;

public final class ThreadLocalElement implements CoroutineContext.Element {
    public final ThreadLocalKey key;
    public final ThreadLocal threadLocal;
    public final Object value;

    public ThreadLocalElement(Object value, ThreadLocal threadLocal) {
        this.value = value;
        this.threadLocal = threadLocal;
        // The key is built once from the ThreadLocal, so it stays fixed for the element's
        // lifetime.
        this.key = new ThreadLocalKey(threadLocal);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        // Any other key gives null, because this element is the only entry it can answer for.
        if (this.key.equals(key)) {
            return this;
        }
        return null;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // As a single element, it applies the operation exactly once. Its parameter order, initial
        // value then operation, follows kotlin's CoroutineContext rather than this package's
        // CoroutineContext interface.
        return operation.invoke(initial, this);
    }

    public final void setValue(Object value) {
        this.threadLocal.set(value);
    }

    /**
     * Returns the value that was in the ThreadLocal, so it can be passed to setValue later to
     * restore it.
     */
    public final Object exchangeValue() {
        ThreadLocal threadLocal = this.threadLocal;
        Object previous = threadLocal.get();
        threadLocal.set(this.value);
        return previous;
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return this.key;
    }

    @Override
    public final String toString() {
        return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ')';
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        // Removing its own key gives the empty context. Any other key leaves this element in place.
        return this.key.equals(key) ? EmptyCoroutineContext.INSTANCE : this;
    }
}
