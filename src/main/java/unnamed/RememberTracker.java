/*
 * Adds nothing to RememberManagerBase: its one constructor passes the RememberManager to the base
 * unchanged.
 */
package unnamed;

import androidx.compose.runtime.RememberManager;

/** RememberManagerBase under the name CommandBuffer and ThreadStateSerializer give it. */
public final class RememberTracker extends RememberManagerBase {
    public RememberTracker(RememberManager manager) {
        super(manager);
    }
}
