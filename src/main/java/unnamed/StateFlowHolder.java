package unnamed;

import androidx.compose.runtime.MutableState;

/** Compose's MutableState under the name ScreenLambda and SwitchedComposeLambda give it (MutableValueState is one). */
public interface StateFlowHolder extends MutableState<Object> {
}
