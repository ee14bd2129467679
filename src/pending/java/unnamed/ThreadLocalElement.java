package unnamed;

/**
 * A context element that carries one value for a ThreadLocal. Its key is derived from that
 * ThreadLocal.
 */
public final class ThreadLocalElement implements u41 {
    public final y47 key;
    public final ThreadLocal threadLocal;
    public final Object value;

    public ThreadLocalElement(Object value, ThreadLocal threadLocal) {
        this.value = value;
        this.threadLocal = threadLocal;
        this.key = new y47(threadLocal);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return z46.l0(this, context);
    }

    @Override
    public final u41 get(v41 key) {
        // Only a key equal to this element's own key finds it. Any other key gives null.
        if (this.key.equals(key)) {
            return this;
        }
        return null;
    }

    @Override
    public final Object fold(tl2 operation, Object initial) {
        // There is a single element, so the operation runs exactly once.
        return operation.invoke(initial, this);
    }

    public final void setValue(Object value) {
        this.threadLocal.set(value);
    }

    /**
     * Installs this element's value and returns the old one, so the caller can restore it later
     * with setValue.
     */
    public final Object exchangeValue() {
        ThreadLocal threadLocal = this.threadLocal;
        Object previous = threadLocal.get();
        threadLocal.set(this.value);
        return previous;
    }

    @Override
    public final v41 getKey() {
        return this.key;
    }

    @Override
    public final String toString() {
        return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ')';
    }

    @Override
    public final CoroutineContext minusKey(v41 key) {
        // Removing its own key gives jw1.n. Any other key leaves this element in place.
        return this.key.equals(key) ? jw1.n : this;
    }
}
