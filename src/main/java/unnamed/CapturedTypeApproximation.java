/*
 * Computes a type's approximation once and keeps its two bounds as plain fields, so callers read
 * lower and upper without the library's ApproximationBounds type.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.typesApproximation.ApproximationBounds;
import kotlin.reflect.jvm.internal.impl.types.typesApproximation.CapturedTypeApproximationKt;

/** kotlin-reflect's approximateCapturedTypes: a type's bounds with no captured types left. */
public final class CapturedTypeApproximation {
    public final Object lower;
    public final Object upper;

    /**
     * The bounds are read once here; the instance keeps no link back to the bounds object.
     */
    private CapturedTypeApproximation(ApproximationBounds bounds) {
        this.lower = bounds.getLower();
        this.upper = bounds.getUpper();
    }

    public static CapturedTypeApproximation approximate(KotlinType type) {
        return new CapturedTypeApproximation(CapturedTypeApproximationKt.approximateCapturedTypes(type));
    }
}
