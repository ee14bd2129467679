package unnamed;

import kotlin.math.MathKt;

/** kotlin.math's Double.roundToLong under the name that ValueMapper calls. */
public final class DetailsPanelsKt {
    /** Kotlin's Float.roundToInt (OverscrollEffectNode's padding). */
    public static int roundToInt(float value) {
        // NaN throws IllegalArgumentException, values beyond Int's range clamp to it, and 2.5f
        // gives 3.
        return kotlin.math.MathKt.roundToInt(value);
    }

    private DetailsPanelsKt() {}

    public static long roundToLong(double value) {
        return MathKt.roundToLong(value);
    }
}
