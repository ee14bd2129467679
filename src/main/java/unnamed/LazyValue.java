package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in written from its caller (StateSetterAction kind 24): holds the state's function. */
public final class LazyValue {
    public final Function1 function;

    /** The value that LazyUtils.lazy builds on first use (kotlin.Lazy), for AndroidTextInputService. */
    public final kotlin.Lazy lazy;

    /**
     * Leaves lazy null, so getValue cannot be used on values built this way.
     */
    public LazyValue(Function1 function) {
        this.function = function;
        this.lazy = null;
    }

    public LazyValue(kotlin.Lazy lazy) {
        this.function = null;
        this.lazy = lazy;
    }

    public Object getValue() {
        // Valid only for the Lazy constructor; with the Function1 constructor lazy is null and
        // this throws.
        return lazy.getValue();
    }
}
