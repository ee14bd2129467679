package unnamed

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

/** A corner radius given as a percent of the shape's smaller side: 50 rounds a square into a circle. */
class PercentCorner(private val percent: Float) : CornerSize {
    /**
     * For example, a 200 by 100 size at 25 percent gives 100 * 0.25 = 25 px.
     */
    override fun toPx(shapeSize: Size, density: Density): Float =
        shapeSize.minDimension * (percent / 100f)
}
