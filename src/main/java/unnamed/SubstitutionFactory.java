/*
 * Gives callers an instance through which a type constructor and its argument list become a
 * TypeSubstitution, with all the work done by kotlin-reflect's companion.
 */
package unnamed;

import java.util.List;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;

/** kotlin-reflect's TypeConstructorSubstitution.Companion (a substitution of a constructor's parameters by arguments). */
public final class SubstitutionFactory {
    public SubstitutionFactory() {
    }

    /**
     * The raw arguments list is passed on unchecked, so its element types are left to the library.
     */
    public TypeSubstitution create(TypeConstructor constructor, List arguments) {
        return TypeConstructorSubstitution.Companion.create(constructor, arguments);
    }
}
