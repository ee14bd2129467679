package unnamed;

import androidx.navigation.PopUpToBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The popUpTo block of a navigation (navigation's PopUpToBuilder lambda) under the name
 * DispatchFunction2 gives it: whether the popped-to route goes too, and whether its state is saved.
 */
public final class PopUpToOptions implements Function1<PopUpToBuilder, Unit> {
    public boolean inclusive;
    public boolean saveState;

    @Override
    public Unit invoke(PopUpToBuilder builder) {
        builder.setInclusive(this.inclusive);
        builder.setSaveState(this.saveState);
        return Unit.INSTANCE;
    }
}
