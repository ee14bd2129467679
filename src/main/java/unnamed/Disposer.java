package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Stand-in written from its callers (SwitchLambda cases 8, 20, 22): undoes what the effect set up,
 * by kind: 0 stops the runner's request, 2 removes the effect callback, 3 unbinds the lifecycle callback.
 */
public final class Disposer implements DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;

    public Disposer(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void dispose() {
        // Any kind other than 0 and 2, such as 3, falls to the lifecycle unbind. first and second
        // must match the kind's types, or the casts fail.
        switch (kind) {
            case 0:
                ((RequestRunner) first).stop((Request) second);
                return;
            case 2:
                ((EffectSource) first).remove((EffectCallback) second);
                return;
            default:
                ((LifecycleHolder) first).unbindItem((LifecycleCallback) second);
        }
    }
}
