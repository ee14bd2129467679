/*
 * Wraps a no-argument function and, on invoke, calls it once and adapts the result according to
 * the kind fixed at construction. Kind 0 returns the delegate's list, or an empty list when the
 * call fails with SSLPeerUnverifiedException. Kinds 1 to 3 return true, kinds 5 and 6 clamp a
 * numeric result into the range 0 to 1, and kind 4 and any other kind return Unit.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class BoxedSupplier implements Function0 {
    public final int kind;
    public final Function0 delegate;

    public BoxedSupplier(int kind, Function0 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                try {
                    // The delegate may throw this without declaring it.
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // A result that is not a List fails this cast with ClassCastException, which
                    // the catch below does not handle.
                    return (List) this.delegate.invoke();
                }
                catch (SSLPeerUnverifiedException e) {
                    return EmptyList.INSTANCE;
                }
            }
            case 1: {
                this.delegate.invoke();
                return Boolean.TRUE;
            }
            case 2: {
                this.delegate.invoke();
                return Boolean.TRUE;
            }
            case 3: {
                this.delegate.invoke();
                return Boolean.TRUE;
            }
            case 4: {
                this.delegate.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                float f = ((Number) this.delegate.invoke()).floatValue(); // Unbox float
                // For example, 1.4 becomes 1.0, -0.2 becomes 0.0 and 0.5 is kept; NaN passes both
                // tests unchanged because every comparison with NaN is false.
                f = (f < 0f) ? 0f : f;
                return (f > 1f) ? 1f : f;
            }
            case 6: {
                // Same pattern as case 5
                float f = ((Number) this.delegate.invoke()).floatValue();
                f = (f < 0f) ? 0f : f;
                return (f > 1f) ? 1f : f;
            }
            // Kind 4 and every kind outside 0 to 6 call the delegate only for its effect and
            // return Unit.
            default: {
                // Fallback for remaining cases
                this.delegate.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
