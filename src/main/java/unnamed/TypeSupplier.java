/*
 * Function0 that returns the Type passed to its constructor; invoke switches on kind, but every
 * case, including values outside 0 to 2, returns that same type.
 */
package unnamed;

import java.lang.reflect.Type;
import kotlin.jvm.functions.Function0;

public final class TypeSupplier implements Function0 {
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
