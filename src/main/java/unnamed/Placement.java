package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** foundation's vertical arrangements under the name AppHelpers reads ({@code top}). */
public final class Placement {
    private Placement() {
    }

    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
}
