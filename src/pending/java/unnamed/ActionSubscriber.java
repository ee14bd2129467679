package unnamed;

public final class ActionSubscriber extends ModifierNode implements StoreListener {
    public final Function1 action;

    public ActionSubscriber(Function1 function) {
        this.action = function;
    }

    @Override // unnamed.StoreListener
    public final void onUpdate(Store store) {
        this.action.invoke(store);
    }
}
