package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

/** kotlin-reflect's descriptor steps (DescriptorUtilsKt) under the names ReadaloudUtils calls. */
public final class DescriptorUtils {
    /**
     * The private constructor keeps the class from being instantiated; every member is static.
     */
    private DescriptorUtils() {
    }

    public static CallableMemberDescriptor propertyIfAccessor(CallableMemberDescriptor descriptor) {
        return DescriptorUtilsKt.getPropertyIfAccessor(descriptor);
    }

    /** The first of the descriptor and what it overrides (breadth first) that the predicate accepts. */
    public static CallableMemberDescriptor firstOverridden(CallableMemberDescriptor descriptor, Function1 predicate) {
        return DescriptorUtilsKt.firstOverridden(descriptor, false, predicate);
    }

    public static FqName fqName(DeclarationDescriptor descriptor) {
        return DescriptorUtilsKt.getFqNameSafe(descriptor);
    }

    /** The steps on the stand-in type model (ModelDescriptors). */
    public static final int MARKER = ModelDescriptors.MARKER;

    /**
     * Both constants take ModelDescriptors' values, so callers can reach them through this class.
     */
    public static final int defaultFlags = ModelDescriptors.defaultFlags;

    /**
     * This and the next two methods return what ModelDescriptors returns, with no check or change
     * here.
     */
    public static boolean isKind(unnamed.ClassDescriptor descriptor, kotlin.reflect.jvm.internal.impl.descriptors.ClassKind kind) {
        return ModelDescriptors.isKind(descriptor, kind);
    }

    public static Font getClassId(unnamed.ClassifierDescriptor classifier) {
        return ModelDescriptors.getClassId(classifier);
    }

    public static BuiltIns getBuiltIns(TypeProjection parameter) {
        return ModelDescriptors.getBuiltIns(parameter);
    }
}
