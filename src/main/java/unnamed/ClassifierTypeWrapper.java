package unnamed;

import java.lang.reflect.Type;

/** Wraps a class, parameterized or not, or a type variable. */
public final class ClassifierTypeWrapper extends ReflectTypeWrapper {
    public final Type type;

    public ClassifierTypeWrapper(Type type) {
        this.type = type;
    }

    @Override
    public final Type getType() {
        // Returned as given, whether a Class, a ParameterizedType or a TypeVariable.
        return this.type;
    }
}
