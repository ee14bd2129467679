package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine context (kotlin's CoroutineContext) as FlowUtils2 combines it: {@code fold} with the
 * operation first runs it over the elements, each as a ContextSet; {@code of} gives any served
 * context this name, handing every step on to it.
 */
public interface ContextSet extends CoroutineContext {
    /** The element of the key, or null (CoroutineContext.get under the shrunk name; SwitchedComposeLambda case 26). */
    default ContextElement G(CoroutineContext.Key key) {
        // A missing key gives null, which casts. A found element that does not implement
        // ContextElement makes the cast throw.
        return (ContextElement) get(key);
    }

    default CoroutineContext context() {
        return this;
    }

    default Object fold(Function2 operation, Object initial) {
        // The arguments come in the opposite order to CoroutineContext.fold. Each element is
        // passed through of before the operation sees it, so the operation always receives a
        // ContextSet.
        return context().fold(initial, (acc, element) -> operation.invoke(acc, of(element)));
    }

    static ContextSet of(CoroutineContext context) {
        // An existing ContextSet is returned as it is, so one Of is never wrapped inside another.
        return context instanceof ContextSet ? (ContextSet) context : new Of(context);
    }

    final class Of implements ContextSet {
        private final CoroutineContext context;

        Of(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public CoroutineContext context() {
            return context;
        }

        @Override
        public <E extends Element> E get(Key<E> key) {
            return context.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return context.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext other) {
            // The result is the library's context, not a ContextSet; pass it through of to keep
            // this interface.
            return context.plus(other);
        }

        @Override
        public CoroutineContext minusKey(Key<?> key) {
            return context.minusKey(key);
        }
    }
}
