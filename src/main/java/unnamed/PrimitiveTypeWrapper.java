package unnamed;

import java.lang.reflect.Type;

/** Wraps a primitive class such as int. */
public final class PrimitiveTypeWrapper extends ReflectTypeWrapper {
    public final Class type;

    public PrimitiveTypeWrapper(Class type) {
        this.type = type;
    }

    /**
     * The wrapped Class is itself the Type, such as int.class for int.
     */
    @Override
    public final Type getType() {
        return this.type;
    }
}
