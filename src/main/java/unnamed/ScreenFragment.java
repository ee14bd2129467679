/*
 * Forwards screen events and start notifications to the main dispatcher as actions. onScreenEvent
 * also throws a NullPointerException when screenKey is null.
 */
package unnamed;

public final class ScreenFragment extends ModifierNode implements ScreenListener {

    public ActionDispatcher screenKey;

    @Override
    public final void onScreenEvent(Store store) {
        Dispatcher4.dispatch(this, AppDispatchers.MAIN, new ScreenEventAction(store, 0));
        this.screenKey.getClass();
    }

    @Override
    public final void onStart() {
        Dispatcher4.dispatch(this, AppDispatchers.MAIN, new MiscLambda(29));
    }
}
