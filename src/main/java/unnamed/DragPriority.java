package unnamed;

import androidx.compose.foundation.MutatePriority;

/** compose-foundation's MutatePriority under the name DelegateHolder2 reads (the Kotlin files alias it). */
public final class DragPriority {
    private DragPriority() {
    }

    /**
     * The library's own constant, so comparisons with MutatePriority.UserInput hold.
     */
    public static final MutatePriority UserInput = MutatePriority.UserInput;
}
