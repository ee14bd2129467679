package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What DispatchLambda3 case 7's effect captures and disposes when it leaves (a class: other
 * waiting files keep state in it).
 */
public abstract class ActionHolder implements DisposableEffectResult {
}
