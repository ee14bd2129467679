package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.ClassicBuiltinSpecialProperties;

/** kotlin-reflect's test for a built-in property whose JVM getter has another name. */
public final class PropertyPredicates {
    /**
     * Built once and shared; it is true when the member's fully qualified name is one of the
     * built-in special properties.
     */
    public static final Function1<CallableMemberDescriptor, Boolean> SPECIAL_PROPERTY =
            member -> ClassicBuiltinSpecialProperties.INSTANCE.hasBuiltinSpecialPropertyFqName(member);

    private PropertyPredicates() {
    }
}
