package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

/** kotlin-reflect's TypeUtils.makeNullableAsSpecified, unwrapped. */
public final class NullabilityUtils {
    private NullabilityUtils() {
    }

    public static UnwrappedType makeNullableAsSpecified(KotlinType type, boolean nullable) {
        return TypeUtils.makeNullableAsSpecified(type, nullable).unwrap();
    }
}
