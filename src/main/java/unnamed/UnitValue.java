package unnamed;

import kotlin.Unit;

/** Kotlin's Unit under the name that the merged lambdas give it: what a body that returns nothing hands back. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {}
}
