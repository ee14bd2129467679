package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** What DispatchLambda3 case 7's effect captures and disposes when it leaves. */
public interface ActionHolder extends DisposableEffectResult {
}
