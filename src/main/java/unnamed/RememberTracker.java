package unnamed;

import androidx.compose.runtime.RememberManager;

/** b16 under the name CommandBuffer and ThreadStateSerializer give it. */
public final class RememberTracker extends b16 {
    public RememberTracker(RememberManager manager) {
        // Adds nothing beyond the constructor; the manager goes straight to b16.
        super(manager);
    }
}
