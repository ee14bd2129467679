package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in written from its caller (StateSetterAction kind 26): holds the state's function. */
public final class ContentWrapper {
    public final Function1 function;

    public ContentWrapper(Function1 function) {
        this.function = function;
    }
}
