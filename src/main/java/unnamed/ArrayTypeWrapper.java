package unnamed;

import java.lang.reflect.Type;

/** Wraps an array type, generic or a class. */
public final class ArrayTypeWrapper extends ReflectTypeWrapper {
    public final Type type;

    public ArrayTypeWrapper(Type type) {
        // Stored unchecked: nothing here tests that the type is an array.
        this.type = type;
    }

    @Override
    public final Type getType() {
        return this.type;
    }
}
