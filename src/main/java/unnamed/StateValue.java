package unnamed;

import androidx.compose.runtime.MutableState;

/** compose-runtime's State (and, for a mutable one, MutableState) under the type name its callers declare. */
public interface StateValue extends ReadableState, MutableState<Object> {
}
