package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * What ScreenFragment does to the nearest ancestor under its key when a screen event comes (kind
 * 0): the ancestor becomes active and is told so, the counterpart of MiscLambda's default case,
 * which clears the flag on start; the visit stops there. The event's store is kept with it.
 */
public final class ScreenEventAction implements Function1 {
    public final Store store;
    public final int kind;

    public ScreenEventAction(Store store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object node) {
        ObservableValue observableValue = (ObservableValue) node;
        // The flag is set before notifying, so listeners read the new value.
        observableValue.active = true;
        ValueNotifier.notifyChanged(observableValue);
        // FALSE stops the visit at this node. The store and kind are not read here.
        return Boolean.FALSE;
    }
}
