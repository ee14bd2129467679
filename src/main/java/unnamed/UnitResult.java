package unnamed;

import kotlin.Unit;

/** Kotlin's Unit under the name LambdaSwitch and DrawLayerCallback return. */
public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitResult() {
    }
}
