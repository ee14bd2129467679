package unnamed;

import com.google.common.base.Function;

/**
 * A Guava Function that picks its mapping by kind (SwitchAdapter kind 24 maps a session's items
 * with kind 18). No file holds the mappings; kind 18 hands each item on as it is (a guess).
 */
public final class SwitchFunction implements Function<Object, Object> {
    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        return input;
    }
}
