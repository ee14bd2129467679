/*
 * Wraps a reflected wildcard type such as ? extends Number or ? super Integer. resolveBounds turns
 * its single bound into a matching wrapper, checking in order for a primitive, an array, a nested
 * wildcard and, last, a plain classifier. getAnnotations always returns an empty list.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class WildcardTypeWrapper extends ReflectTypeWrapper {
    public final WildcardType wildcardType;

    public WildcardTypeWrapper(WildcardType wildcardType) {
        this.wildcardType = wildcardType;
    }

    @Override
    public final Collection getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Type getType() {
        return this.wildcardType;
    }

    public final ReflectTypeWrapper resolveBounds() {
        WildcardType wildcardType = this.wildcardType;
        Type[] upperBounds = wildcardType.getUpperBounds();
        Type[] lowerBounds = wildcardType.getLowerBounds();
        // Only one upper and one lower bound are handled; more reports unsupported, which throws
        // UnsupportedOperationException.
        if (upperBounds.length > 1 || lowerBounds.length > 1) {
            Failures.reportUnsupported("Wildcard types with many bounds are not yet supported: ", wildcardType);
            return null;
        } else if (lowerBounds.length == 1) {
            Type type = (Type) ArraysKt.first(lowerBounds);
            boolean z = type instanceof Class;
            if (z && ((Class) type).isPrimitive()) {
                return new PrimitiveTypeWrapper((Class) type);
            }
            // Generic array types like T[] and array classes like int[] both become
            // ArrayTypeWrapper.
            if ((type instanceof GenericArrayType) || (z && ((Class) type).isArray())) {
                return new ArrayTypeWrapper(type);
            }
            if (type instanceof WildcardType) {
                return new WildcardTypeWrapper((WildcardType) type);
            }
            return new ClassifierTypeWrapper(type);
        } else if (upperBounds.length != 1) {
            return null;
        } else {
            Type type2 = (Type) ArraysKt.first(upperBounds);
            // An upper bound of Object, which reflection reports for a plain ?, carries no
            // information, so null is returned.
            if (Intrinsics.areEqual(type2, Object.class)) {
                return null;
            }
            if (type2 instanceof Class) {
                Class cls = (Class) type2;
                if (cls.isPrimitive()) {
                    return new PrimitiveTypeWrapper(cls);
                }
            }
            // For ? extends List<String>[] the bound is a generic array and gets ArrayTypeWrapper.
            if ((type2 instanceof GenericArrayType) || ((type2 instanceof Class) && ((Class) type2).isArray())) {
                return new ArrayTypeWrapper(type2);
            }
            if (type2 instanceof WildcardType) {
                return new WildcardTypeWrapper((WildcardType) type2);
            }
            return new ClassifierTypeWrapper(type2);
        }
    }
}
