package unnamed

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** A corner radius given in dp, the same whatever the shape's size. */
class DpCorner(private val size: Float) : CornerSize {
    /**
     * shapeSize plays no part: 8 dp at density 2 is 16 px on any shape.
     */
    override fun toPx(shapeSize: Size, density: Density): Float = with(density) { size.dp.toPx() }
}
