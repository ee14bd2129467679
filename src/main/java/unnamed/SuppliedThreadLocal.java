package unnamed;

import java.util.function.Supplier;

/** A thread local whose first value each thread gets from a supplier (ThreadLocal.withInitial). */
public final class SuppliedThreadLocal extends ThreadLocal<Object> {
    private final Supplier<?> supplier;
    public final int kind;

    public SuppliedThreadLocal(Supplier<?> supplier, int kind) {
        this.supplier = supplier;
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        // This runs once per thread, on the first get or after a remove. The kind field plays no
        // part in it.
        return supplier.get();
    }
}
