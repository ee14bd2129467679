/*
 * Replaces classifiers in a type using a map of replacement projections, and returns a
 * TypeProjection pairing the result type with a variance. A type with both bounds is substituted
 * bound by bound and then recombined. A mapped classifier is swapped for its replacement, with
 * variance and nullability merged. An unmapped generic type is rebuilt with each of its arguments
 * substituted.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class TypeSubstitutor {
    public static final TypeSubstitutor EMPTY = new TypeSubstitutor(MapConstants.NONE);
    /**
     * Keys are classifiers, and each value is the TypeProjection that replaces its key.
     */
    public final Map substitutionMap;

    public TypeSubstitutor(Map substitutionMap) {
        this.substitutionMap = substitutionMap;
    }

    public static TypeProjection projectInvariant(TypeSubstitutor typeSubstitutor, KType kType) {
        return typeSubstitutor.substitute(kType, Variance.INVARIANT);
    }

    public final TypeProjection substitute(KType kType, Variance defaultProjection) {
        kType.getClass();
        defaultProjection.getClass();
        Map map = this.substitutionMap;
        // With no substitutions, the input is returned unchanged with the requested variance, and
        // no traversal happens.
        if (map.isEmpty()) {
            return new TypeProjection(kType, defaultProjection);
        }
        boolean z10 = kType instanceof SimpleType;
        SimpleType simpleType = null;
        // Bounds are read only from a SimpleType; if either bound is null, the type is handled
        // below through its classifier.
        SimpleType lowerBound = z10 ? ((SimpleType) kType).lowerBound() : null;
        SimpleType upperBound = z10 ? ((SimpleType) kType).upperBound() : null;
        boolean definitelyNotNull = false;
        if (lowerBound == null || upperBound == null) {
            ClassifierReference classifier = kType.getClassifier();
            if (classifier == null) {
                // A type without a classifier cannot be mapped, so it passes through unchanged.
                return new TypeProjection(kType, defaultProjection);
            }
            TypeProjection defaultProjection2 = (TypeProjection) map.get(classifier);
            if (defaultProjection2 != null) {
                KType type = defaultProjection2.type;
                Variance variance = defaultProjection2.variance;
                // A star replacement, which lacks a type or a variance, is returned exactly as
                // stored.
                if (type == null || variance == null) {
                    return defaultProjection2;
                }
                Object star = TypeProjection.STAR;
                // An invariant replacement takes the requested variance. A non-invariant
                // replacement must match the request unless the request is invariant. For example,
                // a replacement of "in String" requested as out reports CONFLICTING_PROJECTION and
                // returns null.
                if (variance == Variance.INVARIANT) {
                    variance = defaultProjection;
                } else if (defaultProjection != Variance.INVARIANT && variance != defaultProjection) {
                    Checks.error("CONFLICTING_PROJECTION");
                    return null;
                }
                KotlinType kotlinType = (KotlinType) type;
                // The result is nullable if either side is marked nullable; for example, T? mapped
                // to Int gives Int?. The replacement is cast to SimpleType, so any other type
                // throws ClassCastException here.
                SimpleType substituted = ((SimpleType) kotlinType).withNullability(kType.isMarkedNullable() || type.isMarkedNullable());
                // Definitely-not-null is kept when the original type was definitely-not-null.
                // Otherwise it is taken from the replacement, but only when the original is not
                // marked nullable.
                if (!z10 || !((SimpleType) kType).isDefinitelyNotNull()) {
                    if (kotlinType instanceof SimpleType) {
                        simpleType = (SimpleType) kotlinType;
                    }
                    if (simpleType != null && simpleType.isDefinitelyNotNull() && !kType.isMarkedNullable()) {
                        definitelyNotNull = true;
                    }
                } else {
                    definitelyNotNull = true;
                }
                return new TypeProjection(substituted.withDefinitelyNotNull(definitelyNotNull), variance);
            }
            // An unmapped generic type is rebuilt with each argument substituted under that
            // argument's own variance; star arguments stay STAR.
            if (!kType.getArguments().isEmpty()) {
                Iterable arguments = kType.getArguments();
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(arguments, 10));
                for (TypeProjection typeProjection : (Iterable<TypeProjection>) arguments) {
                    Variance variance2 = typeProjection.variance;
                    KType type2 = typeProjection.type;
                    arrayList.add((type2 == null || variance2 == null) ? TypeProjection.STAR : substitute(type2, variance2));
                }
                kType = TypeFactory.create(classifier, arrayList, kType.isMarkedNullable(), kType.getAnnotations(), z10 ? ((SimpleType) kType).getAttributes() : null);
            }
            return new TypeProjection(kType, defaultProjection);
        }
        // When both bounds are present, each one is substituted on its own with the requested
        // variance.
        TypeProjection typeProjectionSubstitute = substitute(lowerBound, defaultProjection);
        KType type3 = typeProjectionSubstitute.type;
        if (type3 instanceof SimpleType) {
            simpleType = (SimpleType) type3;
        }
        // If the lower result has bounds of its own, only its lower bound is kept, so nested
        // bounds flatten; the upper side likewise keeps its inner upper bound.
        if (simpleType != null) {
            SimpleType innerLower = simpleType.lowerBound();
            if (innerLower != null) {
                Object star = TypeProjection.STAR;
                typeProjectionSubstitute = new TypeProjection(innerLower, typeProjectionSubstitute.variance);
            }
        }
        TypeProjection typeProjectionSubstitute2 = substitute(upperBound, defaultProjection);
        KType type4 = typeProjectionSubstitute2.type;
        SimpleType simpleType3 = type4 instanceof SimpleType ? (SimpleType) type4 : null;
        if (simpleType3 != null) {
            SimpleType innerUpper = simpleType3.upperBound();
            if (innerUpper != null) {
                Object star = TypeProjection.STAR;
                typeProjectionSubstitute2 = new TypeProjection(innerUpper, typeProjectionSubstitute2.variance);
            }
        }
        KType upperType = typeProjectionSubstitute2.type;
        KType lowerType = typeProjectionSubstitute.type;
        // If either side came back without a type, the whole result is STAR. The variance is taken
        // from the lower bound's result.
        if (upperType != null && lowerType != null) {
            Object star = TypeProjection.STAR;
            Variance variance3 = typeProjectionSubstitute.variance;
            SimpleType combined;
            // With TypeSettings.enabled, the bounds are combined through their markers into a
            // TypeWrapper, and the casts throw ClassCastException for any other type. Otherwise
            // equal bounds collapse to a single type, and differing bounds form a FlexibleType.
            if (TypeSettings.enabled) {
                Object empty = TypeWrapper.EMPTY;
                TypeMarker lowerMarker = ((TypeWrapper) lowerType).marker;
                lowerMarker.getClass();
                SimpleTypeMarker simpleLowerMarker = (SimpleTypeMarker) lowerMarker;
                TypeMarker upperMarker = ((TypeWrapper) upperType).marker;
                upperMarker.getClass();
                FlexibleTypeMarker flexibleMarker = TypeMarkers.flexible(simpleLowerMarker, (SimpleTypeMarker) upperMarker);
                combined = new TypeWrapper(flexibleMarker, null, false);
            } else {
                SimpleType lower = (SimpleType) lowerType;
                SimpleType upper = (SimpleType) upperType;
                combined = lower.equals(upper) ? lower : new FlexibleType(lower, upper, false, null);
            }
            return new TypeProjection(combined, variance3);
        }
        return TypeProjection.STAR;
    }
}
