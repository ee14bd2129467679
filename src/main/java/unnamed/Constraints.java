package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;

/** foundation's Column measure policy (columnMeasurePolicy) under the name AppHelpers calls, as a Measure. */
public final class Constraints {
    private Constraints() {
        // The no-argument form holds the packed value 0.
        this(0L);
    }

    public static Measure columnPolicy(Arrangement.Vertical arrangement, androidx.compose.ui.Alignment.Horizontal alignment, Composer composer, int changed) {
        return Measure.Companion.of(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }

    /** Compose's Constraints in their packed form (a lazy grid's cell constraints, DispatchLambda2 case 2). */
    public final long a;

    public Constraints(long packed) {
        this.a = packed;
    }

    /** The maximum height of packed constraints. */
    public static int g(long packed) {
        try {
            // The handle is looked up on every call. invokeExact needs the exact int(long) shape,
            // which the int cast and the long argument give.
            return (int) java.lang.invoke.MethodHandles.publicLookup().findStatic(androidx.compose.ui.unit.Constraints.class, "getMaxHeight-impl",
                    java.lang.invoke.MethodType.methodType(int.class, long.class)).invokeExact(packed);
        } catch (Throwable e) {
            // Any failure surfaces as IllegalStateException, including one thrown by the call
            // itself.
            throw new IllegalStateException(e);
        }
    }
}
