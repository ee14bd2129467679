package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** What DispatchLambda3 case 6's effect captures and disposes when it leaves. */
public interface CommitSource extends DisposableEffectResult {
}
