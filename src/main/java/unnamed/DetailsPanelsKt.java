package unnamed;

import kotlin.math.MathKt;

/** kotlin.math's Double.roundToLong under the name that ValueMapper calls. */
public final class DetailsPanelsKt {
    private DetailsPanelsKt() {}

    public static long roundToLong(double value) {
        return MathKt.roundToLong(value);
    }
}
