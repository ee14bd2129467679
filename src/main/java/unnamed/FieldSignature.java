/*
 * Builds a getter-style signature for a reflected Field: the field name passed through
 * Beans.capitalize, then "()", then JvmClassNames.of for the field's type.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldSignature extends FutureUtils {
    public final Field field;

    public FieldSignature(Field field) {
        super();
        field.getClass();
        this.field = field;
    }

    @Override
    public final String getSignature() {
        Field field = this.field;
        String name = field.getName();
        name.getClass();
        String capitalize = Beans.capitalize(name);
        Class<?> type = field.getType();
        type.getClass();
        return capitalize + "()" + JvmClassNames.of(type);
    }
}
