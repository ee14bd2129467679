/*
 * Holds an enabled flag fixed at construction, an atomic reference that starts null, and a Compose
 * snapshot float that starts at zero.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import java.util.concurrent.atomic.AtomicReference;

public final class ToggleState {
	public final boolean enabled;
	public final AtomicReference current;
	public final SnapshotMutableFloatStateImpl ratio;

	public ToggleState(boolean enabled) {
		this.enabled = enabled;
		current = new AtomicReference<>(null);
		ratio = new SnapshotMutableFloatStateImpl(0.0f);
	}
}
