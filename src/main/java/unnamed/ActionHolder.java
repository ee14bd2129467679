package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import kotlinx.coroutines.CancellableContinuation;

/**
 * What DispatchLambda3 case 7's effect captures and disposes when it leaves (a class: other
 * waiting files keep state in it).
 */
public abstract class ActionHolder implements DisposableEffectResult {
    /** The flag that MultiStepCoroutine's awaitActionFlag raises, and the continuation it parks. */
    public final ActionFlag flagHolder = new ActionFlag();
    /**
     * Kept beside the flag so the waiting coroutine can be resumed once the flag is raised.
     */
    public CancellableContinuation continuation;

    /** The holder's content (SwitchedComposeLambda case 20's restart): subclasses that show something draw it here. */
    public void a(int changed, androidx.compose.runtime.Composer composer) {
    }
}
