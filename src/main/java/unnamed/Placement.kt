package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.MeasurePolicy

/** A row's measure policy (Rows.a, the connect form); foundation's vertical arrangements under the name AppHelpers reads ({@code top}). */
class Placement(policy: MeasurePolicy) : MeasurePolicy by policy {
    /**
     * Every MeasurePolicy call goes to the wrapped policy. The companion only exposes
     * Arrangement.Top, which packs children to the top with no spacing.
     */
    companion object {
        @JvmField val top: Arrangement.Vertical = Arrangement.Top
    }
}
