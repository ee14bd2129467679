package unnamed;

import androidx.compose.runtime.State;

/** compose-runtime's State under the files' name. */
public interface tr6 extends State {
}
