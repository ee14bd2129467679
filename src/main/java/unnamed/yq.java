package unnamed;

import kotlin.jvm.functions.Function2;

/** A layout node property setter under the files' name: it hands on to the library's setter. */
public final class yq implements Function2 {
    private final Function2 setter;

    public yq(Function2 setter) {
        this.setter = setter;
    }

    @Override
    public Object invoke(Object node, Object value) {
        // Returns whatever the wrapped setter returns; node and value pass through unchanged and
        // unchecked.
        return setter.invoke(node, value);
    }
}
