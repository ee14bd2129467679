/*
 * Makes a type nullable or non-null, or tests whether it is nullable, for two type models:
 * kotlin-reflect's KotlinType and the package's own KotlinType, which ModelNullability handles.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

/** kotlin-reflect's TypeUtils.makeNullableAsSpecified, unwrapped. */
public final class NullabilityUtils {
    private NullabilityUtils() {
    }

    public static UnwrappedType makeNullableAsSpecified(KotlinType type, boolean nullable) {
        // unwrap turns the result into the UnwrappedType that this overload returns.
        return TypeUtils.makeNullableAsSpecified(type, nullable).unwrap();
    }

    /** The same on the stand-in type model (ModelNullability). */
    public static unnamed.KotlinType makeNullableAsSpecified(unnamed.KotlinType type, boolean nullable) {
        return ModelNullability.makeNullableAsSpecified(type, nullable);
    }

    public static boolean isNullableType(unnamed.KotlinType type) {
        return ModelNullability.isNullableType(type);
    }
}
