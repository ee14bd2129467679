package unnamed;

import androidx.compose.runtime.RememberManager;
import kotlin.jvm.functions.Function0;

/** compose-runtime's RememberManager as a change-list operation reaches it: g queues the side effects. */
public class b16 {
    public final Effects g;

    public b16(RememberManager manager) {
        this.g = new Effects(manager);
    }

    /** The side effects to run after the changes are applied. */
    public static final class Effects {
        private final RememberManager manager;

        Effects(RememberManager manager) {
            this.manager = manager;
        }

        /** RememberManager.sideEffect. */
        @SuppressWarnings("unchecked")
        public void b(Function0 effect) {
            manager.sideEffect(effect);
        }
    }
}
