package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

/** kotlin-reflect's getSuperClassNotAny: a class's superclass, or null when it is Any. */
public final class ClassUtils {
    private ClassUtils() {
    }

    public static ClassDescriptor superClassNotAny(ClassDescriptor descriptor) {
        // Null rather than Any, so a caller walking up the hierarchy must check first.
        return DescriptorUtilsKt.getSuperClassNotAny(descriptor);
    }
}
