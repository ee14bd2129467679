/*
 * Wraps another Function0 and passes each invoke straight to it, returning that factory's result
 * unchanged; the wrapped factory is its only state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** A layout node factory under the files' name: it hands on to the library's factory. */
public final class LayoutNodeFactory implements Function0 {
    private final Function0 factory;

    public LayoutNodeFactory(Function0 factory) {
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        return factory.invoke();
    }
}
