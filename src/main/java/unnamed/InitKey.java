package unnamed;

import kotlin.jvm.functions.Function2;

/** The step a layout node gets on each pass (the composite key hash handed to the node again), under the type name the screens keep it by. */
public final class InitKey implements Function2 {
    public final Function2 setter;

    public InitKey(Function2 setter) {
        this.setter = setter;
    }

    @Override
    public Object invoke(Object node, Object value) {
        // Hands both arguments on unchanged and returns whatever the setter returns.
        return setter.invoke(node, value);
    }
}
