package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (ItemListContent): the click of one segment, which hands the segment's
 * value to onSelect. The kind (which row built it) changes nothing.
 */
public final class ItemClickLambda implements Function0 {
    public final int value;
    public final int kind;
    public final Function1 onSelect;

    public ItemClickLambda(int value, int kind, Function1 onSelect) {
        this.value = value;
        this.kind = kind;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        // The value is boxed to Integer because onSelect is a raw Function1 over Object.
        this.onSelect.invoke(Integer.valueOf(this.value));
        // Unit is returned because Kotlin callers treat this as a Function0 returning Unit.
        return Unit.INSTANCE;
    }
}
