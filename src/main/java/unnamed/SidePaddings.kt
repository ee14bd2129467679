package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** foundation's padding on each side in dp (start, top, end, bottom) for Java callers (its Java name carries a hyphen). */
object SidePaddings {
    /**
     * JvmStatic lets Java call SidePaddings.padding directly. Values are dp, so 8f means 8.dp.
     */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)
}
