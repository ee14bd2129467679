/*
 * Shared function reference that maps an Iterable to its iterator, for code that takes a
 * one-argument function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class IteratorFunction extends FunctionReferenceImpl implements Function1 {
    public static final IteratorFunction INSTANCE = new IteratorFunction(1, Iterable.class, "iterator", "iterator()Ljava/util/Iterator;", 0);

    @Override
    public final Object invoke(Object value) {
        Iterable iterableSource = (Iterable) value;
        // getClass() serves as an explicit null check, so a null input throws
        // NullPointerException.
        iterableSource.getClass();
        return iterableSource.iterator();
    }

    public IteratorFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
