package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Compose's DisposableEffectResult under the name that NavigatorFragmentDismisser implements:
 * dispose hands on to dismissNavigator.
 */
public interface LifecycleDisposable extends DisposableEffectResult {
    void dismissNavigator();

    @Override
    default void dispose() {
        // Leaving the composition therefore dismisses the navigator; implementers write only
        // dismissNavigator.
        dismissNavigator();
    }
}
