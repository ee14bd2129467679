/*
 * Flow collector that passes each emitted value to action, choosing the cast by kind. Kind 0
 * treats values as StateUpdate, and any other kind treats them as a Readium Locator. It never
 * suspends, and a value of the wrong type throws ClassCastException before action runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;
import org.readium.r2.shared.publication.Locator;

public final class KindDispatchingCollector implements FlowCollector {
    public final Function1 action;
    public final int kind;

    public KindDispatchingCollector(int kind, Function1 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override // unnamed.pd2
    public Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                this.action.invoke((StateUpdate) obj);
                return Unit.INSTANCE;
            default:
                this.action.invoke((Locator) obj);
                return Unit.INSTANCE;
        }
    }
}
