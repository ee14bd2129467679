package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds a fixed enabled flag plus an atomically replaceable current value, initially null, and a
 * ratio starting at 0.
 */
public final class ToggleState {
	public final boolean enabled;
	public final AtomicReference current;
	public final FloatBox2 ratio;

	public ToggleState(boolean enabled) {
		this.enabled = enabled;
		current = new AtomicReference<>(null);
		ratio = new FloatBox2(0.0f);
	}
}
