package unnamed;

import java.lang.reflect.Type;

/**
 * Every kind returns the same stored Type. The kind only separates otherwise identical instances.
 */
public final class TypeSupplier implements fl2 {
    public final int kind;
    public final Type type;

    public TypeSupplier(Type type, int i) {
        kind = i;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return type;
            case 1:
                return type;
            case 2:
                return type;
            default:
                return type;
        }
    }
}
