package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithDifferentJvmName;
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature;
import kotlin.reflect.jvm.internal.impl.load.java.ClassicBuiltinSpecialProperties;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

/**
 * kotlin-reflect's tests of special built-in members (specialBuiltinMembers.kt): a property (or its
 * accessor) whose JVM getter has another name, a function with another JVM name, a function with
 * a special generic signature.
 */
public final class BuiltinPredicates {
    /**
     * Accessors map to their property first, so a getter and its property give the same answer.
     */
    public static final Function1<CallableMemberDescriptor, Boolean> SPECIAL_PROPERTY_OR_ACCESSOR =
            member -> ClassicBuiltinSpecialProperties.INSTANCE.hasBuiltinSpecialPropertyFqName(DescriptorUtilsKt.getPropertyIfAccessor(member));
    /**
     * The cast throws for any member that is not a simple function, such as a property.
     */
    public static final Function1<CallableMemberDescriptor, Boolean> SPECIAL_FUNCTION =
            member -> BuiltinMethodsWithDifferentJvmName.INSTANCE.isBuiltinFunctionWithDifferentNameInJvm((SimpleFunctionDescriptor) member);
    /**
     * True as soon as any special signature info exists for the member.
     */
    public static final Function1<CallableMemberDescriptor, Boolean> GENERIC_SPECIAL_FUNCTION =
            member -> BuiltinMethodsWithSpecialGenericSignature.getSpecialSignatureInfo(member) != null;

    private BuiltinPredicates() {
    }
}
