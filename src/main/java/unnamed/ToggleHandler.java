package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** A toggle (ActionReference calls toggle()); DispatchLambda3's default case disposes it when its effect leaves. */
public interface ToggleHandler extends DisposableEffectResult {
    void toggle();
}
