package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (DispatchLambda): two-slot actions by kind. Kind 9 is a semantics click
 * (the ripple shows its press; the action is handled); kind 15 hands a menu action to the menu's
 * callbacks.
 */
public final class DualLambda implements Function0 {
    /**
     * Only 9 is told apart. Every other kind takes the menu path.
     */
    private final int kind;
    private final Object first;
    private final Object second;

    public DualLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        // Kind 9 returns true as the click's handled result. The menu path returns Unit.
        if (kind == 9) {
            ((Ripple) second).pressed.setValue(Boolean.TRUE);
            return Boolean.TRUE;
        }
        ((MenuCallbacks) second).onAction((MenuAction) first);
        return Unit.INSTANCE;
    }
}
