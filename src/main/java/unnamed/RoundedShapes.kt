/*
 * Gives two shape helpers: a is the circular shape, and b(r) rounds all four corners by r dp, so
 * b(8f) is RoundedCornerShape(8.dp).
 */
package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** A renamed library helper: compose-foundation's RoundedCornerShapeKt; `a` CircleShape, `b` RoundedCornerShape(dp). */
object RoundedShapes {
    @JvmField
    val a: Shape = CircleShape

    @JvmStatic
    fun b(radius: Float): Shape = RoundedCornerShape(radius.dp)
}
