package unnamed;

import kotlin.jvm.functions.Function1;

/** A table-of-contents row's click (kind 24): hands the row's entry to the click callback. */
public final class SwitchingLambda implements Flow {
    public final int kind;
    private final Function1 onClick;
    private final Object node;

    public SwitchingLambda(int kind, Function1 onClick, Object node) {
        this.kind = kind;
        this.onClick = onClick;
        this.node = node;
    }

    @Override
    public Object invoke() {
        // The entry is fixed at construction. Whatever onClick returns is passed back.
        return onClick.invoke(node);
    }
}
