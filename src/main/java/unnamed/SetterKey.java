package unnamed;

import kotlin.jvm.functions.Function2;

/** A layout node's setter (one of compose-ui's ComposeUiNode setters) under the type name the screens keep it by; it hands each call on to the setter. */
public final class SetterKey implements Function2 {
    public final Function2 setter;

    public SetterKey(Function2 setter) {
        this.setter = setter;
    }

    @Override
    public Object invoke(Object node, Object value) {
        // Returns whatever the wrapped setter returns. Node and value types are not checked here,
        // so a mismatch fails inside the setter.
        return setter.invoke(node, value);
    }
}
