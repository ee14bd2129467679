/*
 * Function0 that launches a coroutine in the captured scope to act on a DrawerState; kind picks
 * the job variant passed to DispatchJob. Kinds 0 and 1 always launch and return Unit. Any other
 * kind first asks the drawer's confirm-value-change check whether the Closed value is accepted. It
 * launches only if the answer is yes, and returns true either way.
 */
package unnamed;

import androidx.compose.material3.DrawerState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchLambda implements Function0 {
    public final CoroutineScope scope;
    public final DrawerState sessionState;
    public final int kind;

    /**
     * This two-argument constructor fixes kind at 2, so invoke takes the confirmation branch.
     */
    public LaunchLambda(DrawerState sessionState, CoroutineScope scope) {
        this.kind = 2;
        this.sessionState = sessionState;
        this.scope = scope;
    }

    public LaunchLambda(CoroutineScope scope, DrawerState sessionState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.sessionState = sessionState;
    }

    @Override
    public final Object invoke() {

        final DrawerState sessionState = this.sessionState;
        final CoroutineScope scope = this.scope;
        final int kind = this.kind;
        final Unit instance = Unit.INSTANCE;
        switch (kind) {
            case 0:
                CoroutineBuilders.launch$default(scope, null, null, new DispatchJob(sessionState, null, 0), 3);
                return instance;
            case 1:
                CoroutineBuilders.launch$default(scope, null, null, new DispatchJob(sessionState, null, 6), 3);
                return instance;
            default:
                // When the check returns false, nothing is launched, but invoke still returns
                // Boolean.TRUE.
                final Boolean closed = (Boolean) sessionState.getAnchoredDraggableState$material3_release().getConfirmValueChange$material3_release().invoke(SessionStatus.Closed);
                if (closed) {
                    final DispatchJob dispatchJob = new DispatchJob(sessionState, null, 8);
                    CoroutineBuilders.launch$default(scope, null, null, dispatchJob, 3);
                }
                return Boolean.TRUE;
        }
    }
}
