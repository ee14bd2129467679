package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in written from its caller (StateSetterAction kind 24): holds the state's function. */
public final class LazyValue {
    public final Function1 function;

    public LazyValue(Function1 function) {
        this.function = function;
    }
}
