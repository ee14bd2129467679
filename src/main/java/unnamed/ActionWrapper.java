package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in written from its caller (SwitchLambda case 23): the click action of the semantics node; it runs the action and reports it handled. */
public final class ActionWrapper implements Function0<Boolean> {
    public final VoidAction action;
    public final Listener listener;

    public ActionWrapper(VoidAction action, Listener listener) {
        this.action = action;
        this.listener = listener;
    }

    @Override
    public Boolean invoke() {
        action.invoke();
        // True once the action has run; if the action throws, nothing is returned.
        return Boolean.TRUE;
    }
}
