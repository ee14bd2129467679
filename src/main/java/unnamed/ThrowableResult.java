/*
 * Pairs a Throwable with a handled flag, kept as a volatile int of 0 or 1 that HANDLED_UPDATER
 * changes atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class ThrowableResult {

    public static final AtomicIntegerFieldUpdater HANDLED_UPDATER;

    public final Throwable cause;
    private volatile int _handled$volatile;

    public ThrowableResult(Throwable cause, boolean handled) {
        super();
        this.cause = cause;
        this._handled$volatile = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return this.getClass().getSimpleName() + '[' + this.cause + ']';
    }

    static {
        // The string must name the volatile int field exactly; if the two differ, newUpdater
        // throws during class initialization.
        HANDLED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ThrowableResult.class, "_handled$volatile");
    }
}
